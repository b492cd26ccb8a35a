/*
 * Thin wrappers around Date: formatting with a SimpleDateFormat the caller supplies, and building
 * a Date from epoch milliseconds.
 */
package com.brasavo.ydsocial.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Formats date with the caller's pattern, e.g. "yyyy-MM" gives "2024-03".
     */
    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }
}
