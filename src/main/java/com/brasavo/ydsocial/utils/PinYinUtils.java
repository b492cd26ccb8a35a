/*
 * Maps a name to one uppercase index letter, taken from its first character.
 */
package com.brasavo.ydsocial.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

public class PinYinUtils {
    /**
     * A Latin letter is uppercased. A Chinese character gives the first letter of its first pinyin
     * reading, e.g. 张 → "zhang1" → "Z". Null or empty input gives "Z", and anything else gives
     * "#".
     */
    public static String getPinYinCapital(String name) {
        if (name == null || name.length() == 0) {
            return "Z";
        }
        char capital = name.charAt(0);
        if ((capital >= 'A' && capital <= 'Z') || (capital >= 'a' && capital <= 'z')) {
            return (capital + "").toUpperCase();
        }
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(capital);
        if (pinyins != null) {
            String cap = pinyins[0].toUpperCase().charAt(0) + "";
            return cap;
        }
        return "#";
    }
}
