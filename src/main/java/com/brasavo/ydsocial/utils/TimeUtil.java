/*
 * Builds timeline day headers and simple same-day checks on "yyyy-MM-dd" strings; the abbreviated
 * list form and all formatting come from TimeShowUtil.
 */
package com.brasavo.ydsocial.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * abbreviate gives the relative list time of TimeShowUtil. Without it, the day-group header of
     * a timeline: "今天", "昨天", or the day then the month as digits, e.g. 25 March gives "2503".
     */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        if (abbreviate) {
            return TimeShowUtil.getTimeShowString(millis, true);
        }
        Calendar day = Calendar.getInstance();
        // Calendar.getInstance starts at now, so clearing the clock fields gives the start of
        // today.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long todayStart = day.getTimeInMillis();
        // Today is the half-open range of DAY milliseconds from midnight; anything later falls
        // through to the digit form.
        if (millis >= todayStart && millis < todayStart + DAY) {
            return "今天";
        }
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= day.getTimeInMillis() && millis < todayStart) {
            return "昨天";
        }
        // The pattern has no year, so 5 March of any year gives "0503".
        return TimeShowUtil.format("ddMM", millis);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return TimeShowUtil.format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /**
     * True when both "yyyy-MM-dd" dates (anything after the date is ignored) are the same day, that
     * is less than one day apart. A null or unreadable date gives false.
     */
    public static boolean isWithin1Days(String date1, String date2) {
        Date first = parseDay(date1);
        Date second = parseDay(date2);
        // Both dates parse to midnight, so the gap is a whole number of days. "2024-03-05" and
        // "2024-03-05 23:59" differ by 0 and give true; consecutive days differ by exactly DAY and
        // give false.
        return first != null && second != null
                && Math.abs(first.getTime() - second.getTime()) < DAY;
    }

    private static Date parseDay(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
