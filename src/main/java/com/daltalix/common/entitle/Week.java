/*
 * Holds a week's fixed start and end dates and renders the span as two formatted dates joined by a
 * tilde.
 */
package com.daltalix.common.entitle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One calendar week, Monday 00:00 to Sunday 23:59:59.
 */
public class Week {
    private final Date weekBeginDate;
    private final Date weekEndDate;

    public Week(Date weekBeginDate, Date weekEndDate) {
        this.weekBeginDate = weekBeginDate;
        this.weekEndDate = weekEndDate;
    }

    public Date getWeekBeginDate() {
        return weekBeginDate;
    }

    /**
     * The week as text, e.g. "2024.03.04~2024.03.10".
     */
    public String getSelectWeekBeginAndEnd() {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; the pattern
        // comes from TimeFormatConstants.
        SimpleDateFormat format = new SimpleDateFormat(TimeFormatConstants.FORMAT_MINUTER_POINT, Locale.CHINA);
        return format.format(weekBeginDate) + "~" + format.format(weekEndDate);
    }
}
