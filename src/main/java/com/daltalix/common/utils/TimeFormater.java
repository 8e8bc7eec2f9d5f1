/*
 * Turns a millisecond duration into a clock string such as "01:02:05". It drops the hour part when
 * it is zero and pads each remaining part to two digits.
 */
package com.daltalix.common.utils;

public class TimeFormater {

    public static String formatMs(long ms) {

        String ss = "";
        // Integer division truncates, e.g. 1999 ms becomes 1 second.
        int second = (int)(ms / 1000);
        ss = getTimes(second);

        return ss;
    }

    private static String getTimes(int time) {
        int minute = 0;
        int hour = 0;
        int second = 0;
        String sTime = "";
        // Example: 3725 s gives second 5, minute 62 % 60 = 2 and hour 1, producing "01:02:05"; 65
        // s gives "01:05".
        second = time % 60;
        minute = time / 60 % 60;
        hour = time / 3600;
        StringBuilder st = new StringBuilder("");
        // Hours above 9 are printed unpadded and never wrap, so 100 hours shows as "100:00:00".
        if (hour > 9) {
            st.append(hour).append(":");
        } else if (hour > 0) {
            st.append("0").append(hour).append(":");
        }
        if (minute > 9) {
            st.append(minute).append(":");
        } else if (minute > 0) {
            st.append("0").append(minute).append(":");
        } else {
            st.append("00").append(":");
        }
        if (second > 9) {
            st.append(second);
        } else if (second > 0) {
            st.append("0").append(second);
        } else {
            st.append("00");
        }
        sTime = st.toString();
        return sTime;
    }
}
