package com.daltalix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.daltalix.common.R;
import com.daltalix.common.entitle.DateTypeEnum;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers shared by all screens: null-safe text, date formatting, sizes and photo
 * watermarks.
 */
public class CommonUtils {

    /**
     * 9 to 16 characters with at least one upper-case letter, one lower-case letter, one digit and
     * one of the symbols _.@!#$%^&*~, and nothing else.
     */
    private static final Pattern PASSWORD = Pattern.compile(
            "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[_.@!#$%^&*~])[A-Za-z\\d_.@!#$%^&*~]{9,16}$");

    private static final int[] HEAD_IMAGES = new int[]{R.mipmap.common_blue_head_icon,
            R.mipmap.common_red_head_icon, R.mipmap.common_green_head_icon,
            R.mipmap.common_yellow_head_icon, R.mipmap.common_purpuse_head_icon};

    /**
     * The text, or "" when it is null.
     */
    public static String avoidNullString(String str) {
        return str == null ? "" : str;
    }

    /**
     * The text, or the default when it is null or empty.
     */
    public static String avoidNullStringDefault(String str, String defaultStr) {
        return TextUtils.isEmpty(str) ? defaultStr : str;
    }

    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Formats a time in milliseconds since the epoch; a missing time gives the default.
     */
    public static String secondToTimeStr(Long time, DateTypeEnum type, String defaultStr) {
        if (time == null) {
            return defaultStr;
        }
        return format(time, type.getPattern());
    }

    /**
     * The start (00:00:00.000) or end (23:59:59.999) of the given day, as milliseconds in text
     * (the form the servers take and callers parse back with Long.parseLong); "" when missing.
     */
    public static String getSpecialTime(Long time, boolean isEnd) {
        if (time == null) {
            return "";
        }
        return String.valueOf(getSpecialTimeLong(time, isEnd));
    }

    /**
     * The start (00:00:00.000) or end (23:59:59.999) of the given day in milliseconds.
     */
    public static long getSpecialTimeLong(long time, boolean isEnd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        if (isEnd) {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * The first moment of the year (isYear) or of the month of the given time, as milliseconds in
     * text.
     */
    public static String getSpecialYearTime(long time, boolean isYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getSpecialTimeLong(time, false));
        if (isYear) {
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * The year ("yyyy") or the month ("yyyy年MM月") of the given time.
     */
    public static String toSpeTimeStr(Long time, boolean isYear) {
        if (time == null) {
            return "--";
        }
        return format(time, isYear ? "yyyy" : "yyyy年MM月");
    }

    /**
     * Seconds as "mm:ss" (minutes may pass 59).
     */
    public static String getMinuterSecond(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String getHourMinuterSecond(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * A number without trailing zeros ("12.50" gives "12.5", "3.00" gives "3"); "--" when missing
     * and the text itself when it is not a number.
     */
    public static String removeTrailingZeros(String number) {
        if (TextUtils.isEmpty(number)) {
            return "--";
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static boolean isValidPsd(String psd) {
        return psd != null && PASSWORD.matcher(psd).matches();
    }

    /**
     * True when the server's version is newer than the local one (compared number by number,
     * e.g. "1.2.10" is newer than "1.2.9").
     */
    public static boolean compareVersion(String localVersion, String serverVersion) {
        if (TextUtils.isEmpty(serverVersion)) {
            return false;
        }
        String[] local = avoidNullString(localVersion).split("\\.");
        String[] server = serverVersion.split("\\.");
        int length = Math.max(local.length, server.length);
        for (int i = 0; i < length; i++) {
            int l = i < local.length ? toInt(local[i]) : 0;
            int s = i < server.length ? toInt(server[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    /**
     * One of the five coloured head icons, chosen by position.
     */
    public static int getHeadImage(int pos) {
        return HEAD_IMAGES[Math.abs(pos) % HEAD_IMAGES.length];
    }

    /**
     * A loadable URL for a local path (file://...); URLs are returned as they are.
     */
    public static String getFileUrl(String path) {
        if (path == null) {
            return "";
        }
        if (path.contains("://")) {
            return path;
        }
        return "file://" + path;
    }

    public static int convertDipOrPx(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f * (dip >= 0 ? 1 : -1));
    }

    /**
     * Draws a half-transparent dark card in the lower left corner of the photo, behind the time,
     * uploader and address lines that are written over it.
     */
    public static Bitmap addCardBgForPhotoNew(Bitmap src, int width, int height, int cardWidth, boolean recycle) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x66000000);
        float top = Math.max(0, height - 260f);
        float right = Math.min(width, cardWidth);
        canvas.drawRoundRect(new RectF(0, top, right, Math.max(top, height - 50f)), 12f, 12f, paint);
        if (recycle && result != src && !src.isRecycled()) {
            src.recycle();
        }
        return result;
    }

    /**
     * Writes the text in a tilted grid over the whole photo (a faint full-image watermark).
     */
    public static Bitmap addTextWatermarkFullNew(Bitmap src, String content, int textSize, int color,
                                                 float width, float height, boolean recycle) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (TextUtils.isEmpty(content)) {
            if (recycle && result != src && !src.isRecycled()) {
                src.recycle();
            }
            return result;
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(content);
        float stepX = textWidth + textSize * 3;
        float stepY = textSize * 5;
        canvas.save();
        canvas.rotate(-30, width / 2, height / 2);
        float diagonal = (float) Math.sqrt(width * width + height * height);
        for (float y = -diagonal; y < diagonal; y += stepY) {
            for (float x = -diagonal; x < diagonal; x += stepX) {
                canvas.drawText(content, x, y, paint);
            }
        }
        canvas.restore();
        if (recycle && result != src && !src.isRecycled()) {
            src.recycle();
        }
        return result;
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
