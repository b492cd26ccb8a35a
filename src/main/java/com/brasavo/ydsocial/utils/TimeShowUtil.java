/*
 * Turns server time strings into epoch milliseconds, and milliseconds into short Chinese display
 * text, measured against the device clock and time zone. dateToStamp feeds getTimeShowString, and
 * format is shared with TimeUtil.
 */
package com.brasavo.ydsocial.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Relative times for list rows (dynamics, comments, visits).
 */
public class TimeShowUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * Reads a server time such as "2024-03-05 14:20:00" (or only "2024-03-05") as milliseconds in
     * the device's time zone. Null or other text gives 0.
     */
    public static long dateToStamp(String time) {
        if (time == null) {
            return 0;
        }
        // The full pattern is tried first. parse ignores trailing text, so the date-only pattern
        // would also accept a full time and drop the clock part.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /**
     * Under a minute ago gives "刚刚", under an hour "N分钟前", earlier today "N小时前", yesterday
     * "昨天", this year "MM-dd", older "yyyy-MM-dd". Without abbreviate, yesterday and older dates
     * also carry the clock time ("昨天 08:05"). A time later today than now shows "HH:mm".
     */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        long now = System.currentTimeMillis();
        long ago = now - millis;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long todayStart = day.getTimeInMillis();
        // The year is read before stepping back a day, so on 1 January yesterday's date still
        // counts as last year.
        int thisYear = day.get(Calendar.YEAR);
        day.add(Calendar.DAY_OF_MONTH, -1);
        long yesterdayStart = day.getTimeInMillis();
        String clock = abbreviate ? "" : " " + format("HH:mm", millis);

        if (millis >= todayStart) {
            // Any time after now reaches this branch, even one on a later day, because only the
            // start of today is checked.
            if (ago < 0) {
                return format("HH:mm", millis);
            }
            if (ago < MINUTE) {
                return "刚刚";
            }
            // Integer division rounds down: 59 min 59 s ago gives "59分钟前", and 5 h 40 min ago
            // gives "5小时前".
            return ago < HOUR ? ago / MINUTE + "分钟前" : ago / HOUR + "小时前";
        }
        if (millis >= yesterdayStart) {
            return "昨天" + clock;
        }
        day.setTimeInMillis(millis);
        // day is reused here to read the year of millis. A failed dateToStamp (0) lands here and
        // shows the full epoch date.
        return format(day.get(Calendar.YEAR) == thisYear ? "MM-dd" : "yyyy-MM-dd", millis) + clock;
    }

    static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
