/*
 * Compares calendar days given as loosely formatted strings. convertToYyyyMMdd strips every
 * non-digit and keeps the first eight, parse turns those into a Date at midnight, and
 * isWithin7Days subtracts two such Dates. Any input with fewer than eight digits counts as no
 * date, and the check then returns false.
 */
package com.netease.nim.uikit.common.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day arithmetic for the once-a-day offers (MainActivitySendPostUpdateCallback): dates are read by their
 * first eight digits as yyyyMMdd, so "2026-12-15 10:00:00", "2026-12-15" and "20261215" are the
 * same day.
 */
public class TimeUtil {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** A date-time such as the register time, as "yyyyMMdd"; null when it holds no date. */
    public static String convertToYyyyMMdd(String time) {
        if (time == null) {
            return null;
        }
        // For example, "2026-12-15 10:00:00" becomes "20261215100000" and then "20261215". Only
        // the first eight digits count, so the time of day never affects a result.
        String digits = time.replaceAll("[^0-9]", "");
        return digits.length() < 8 ? null : digits.substring(0, 8);
    }

    /** True when date2 is on date1's day or less than seven days after it; false for a missing date. */
    public static boolean isWithin7Days(String date1, String date2) {
        Date first = parse(date1);
        Date second = parse(date2);
        if (first == null || second == null) {
            return false;
        }
        long diff = second.getTime() - first.getTime();
        // Both sides are midnights, so only the day matters: the same day gives 0 and true, a
        // later day inside the week gives a positive diff below 7 * DAY, and a date2 before date1
        // gives a negative diff and false.
        return diff >= 0 && diff < 7 * DAY;
    }

    private static Date parse(String date) {
        String day = convertToYyyyMMdd(date);
        if (day == null) {
            return null;
        }
        try {
            // A new formatter is made on each call because SimpleDateFormat instances keep
            // internal state. It parses in the default time zone and is lenient, so a month or day
            // out of range rolls over to a later date rather than giving null.
            return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(day);
        } catch (ParseException e) {
            return null;
        }
    }
}
