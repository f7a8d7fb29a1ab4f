package com.belvavex.smallpartner.tencenttim.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the lists show them.
 */
public class TimeUtil {
    /**
     * How long ago a server time ("yyyy-MM-dd HH:mm:ss") was: 刚刚, N分钟前, N小时前, N天前, then the
     * date. A time that can't be read is shown as it is.
     */
    public static String getInterval(String time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            // A null time also lands here, since parse throws on null, and it gives an empty
            // string.
            return time == null ? "" : time;
        }
        // Whole minutes, rounded down. For example, 150 minutes gives 2小时前 and 4,500 minutes gives
        // 3天前. A time in the future gives a negative count, so it shows 刚刚.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * A message time in seconds: the hour today, else the date; empty for 0 (no message).
     */
    public static String getTimeStr(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        // Seconds times 1000 gives the milliseconds Date expects.
        Date date = new Date(timeStamp * 1000);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        // Both days are formatted in the device's time zone, so "today" means the local calendar
        // day.
        if (day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()))) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return day;
    }
}
