/*
 * Collects date and time pattern strings as public constants, so callers share one spelling of
 * each format. The class holds no state and no methods.
 */
package com.daltalix.common.entitle;

public class TimeFormatConstants {
    //一些常用的时间日期格式
    public static final String FORMAT_YEAR = "yyyy";
    public static final String FORMAT_MONTH = "yyyy-MM";
    public static final String FORMAT_MONTH_POINT = "yyyy.MM";
    public static final String FORMAT_MONTH_DAY = "MM-dd";
    public static final String FORMAT_MINUTER_POINT = "yyyy.MM.dd";
    /**
     * In these patterns MM is the month, mm is the minute and HH is the hour from 0 to 23, so
     * changing the case of a letter changes the meaning.
     */
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_WEB_DATE = "yyyy/MM/dd HH:mm:ss";
    public static final String FORMAT_TIME="yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_TIME2="HH:mm:ss";
    public static final String FORMAT_TIME3="HH:mm";
    public static final String FORMAT_TIME3_1="MM-dd HH:mm";
    public static final String FORMAT_TIME3_2="yyyy-MM-dd HH:mm";
    public static final String FORMAT_TIME3_3="MM-dd HH:mm:ss";
    public static final String FORMAT_TIME4="yyyy/MM/dd";
    /**
     * The Chinese characters are not pattern letters, so a formatter such as SimpleDateFormat
     * copies them as literal text between the numbers.
     */
    public static final String FORMAT_DATE2="yyyy年MM月dd日";
    public static final String FORMAT_MINUTER_DAY="yyyy.MM.dd HH:mm";




}
