/*
 * Ties each date style to a pattern text from TimeFormatConstants, which
 * CommonUtils.secondToTimeStr hands to SimpleDateFormat.
 */
package com.daltalix.common.entitle;

/**
 * Date formats for CommonUtils.secondToTimeStr, each with its SimpleDateFormat pattern.
 */
public enum DateTypeEnum {
    YEAR(TimeFormatConstants.FORMAT_YEAR),
    MONTH(TimeFormatConstants.FORMAT_MONTH),
    DAY(TimeFormatConstants.FORMAT_DATE),
    MINUTER(TimeFormatConstants.FORMAT_TIME3_2),
    SECOND(TimeFormatConstants.FORMAT_TIME),
    CHINESEDATE(TimeFormatConstants.FORMAT_DATE2),
    FORMAT_TIME4(TimeFormatConstants.FORMAT_TIME4);

    /**
     * Fixed when the constant is created; secondToTimeStr passes it on unchanged.
     */
    private final String pattern;

    DateTypeEnum(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
