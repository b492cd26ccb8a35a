/*
 * Validates user-entered identity data with static checks: a name made of Chinese characters,
 * input free of ASCII letters, digits and angle brackets, and an adult test based on the birth
 * date inside an 18-character resident ID number. Each method is independent and keeps no state.
 */
package com.brasavo.ydsocial.utils;

import java.util.Calendar;
import java.util.regex.Pattern;

public class Check2Util {

    /**
     * 检查姓名的格式是否正确
     *
     * 纯中文，或由·/•连接的两段中文
     */
    public static boolean isLegalName(String name) {
        // A name containing either dot passes only as exactly one dot between two non-empty runs
        // of characters in U+4E00–U+9FA5. Without a dot, the whole name must fall in that range. A
        // null name throws from contains.
        if (name.contains("·")  || name.contains("•")) {
            if (name.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$")) {
                return true;
            }
        } else {
            if (name.matches("^[\\u4e00-\\u9fa5]+$")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查输入是否不含字母、数字和尖括号
     */
    public static boolean isAllPresent(String input) {

        // 定义正则表达式，不允许输入中包含字母、数字、< 和 >
        Pattern pattern = Pattern.compile("^[^A-Za-z0-9<>]*$" );

        if (input == null) {
            return false;
        }
        if (pattern.matcher(input).matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查是否是成年人，基于身份证号
     *
     */
    public static boolean isAdultByIdCard(String idCard) {
        // Any non-null 18-character string passes this guard. A non-digit in positions 6–13 makes
        // parseInt throw NumberFormatException.
        if (idCard == null || idCard.length() != 18) {
            return false;
        }

        // 提取出生日期
        String birthDateStr = idCard.substring(6, 14);
        int year = Integer.parseInt(birthDateStr.substring(0, 4));
        int month = Integer.parseInt(birthDateStr.substring(4, 6));
        int day = Integer.parseInt(birthDateStr.substring(6, 8));

        // 获取当前日期
        Calendar currentCalendar = Calendar.getInstance();
        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1; // 月份从0开始
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

        // 计算年龄
        int age = currentYear - year;
        if (age > 18) {
            return true;
        } else if (age == 18) {
            if (currentMonth > month) {
                return true;
            } else if (currentMonth == month) {
                if (currentDay >= day) {
                    return true;
                }
            }
        }
        return false;
    }
}
