/*
 * Holds validation helpers in one lazily created instance: regex matching for user ids, phone
 * numbers and SMS codes, a one-second repeat-tap check, an 18-character ID number check that shows
 * a toast on failure, and removal of trailing decimal zeros. Only isValidClick keeps state, the
 * last check time, and all callers of the instance share it.
 */
package com.brasavo.ydsocial.utils

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import java.math.BigDecimal
import java.util.Stack
import java.util.regex.Pattern

class CheckUtil private constructor() {
    /**
     * The holder object is initialised on first access to instance, so JVM class loading gives
     * lazy, one-time creation.
     */
    private object SingleHolder {
        val instance: CheckUtil = CheckUtil()
    }
    val REG_USERID = "^[0-9A-Za-z_]+$"
    /**
     * Eleven digits: 1, then a digit from 3 to 9, then nine more digits, e.g. 13812345678.
     */
    val REG_PHONE = "^1[3|4|5|6|7|8|9][0-9]\\d{8}$"
    val REG_SMS = "^\\d{6}$"

    fun isMatch(text: String?, regEx: String?): Boolean {
        val pattern = Pattern.compile(regEx)
        // matches() requires the whole text to fit the pattern, not just a substring.
        val matcher = pattern.matcher(text)
        if(matcher.matches()){
            return true
        }
        return false
    }


    companion object {
        private var activityStack: Stack<Activity>? = null
        val instance: CheckUtil
            get() = SingleHolder.instance
    }

    var activity : Activity? = null

    private var lastClickTime = 0L

    /**
     * True for a tap within 1 s of the previous check, which callers drop. Like
     * AppActivity.isFastClick, every check restarts the second.
     */
    val isValidClick: Boolean
        get() {
            val now = System.currentTimeMillis()
            val fast = now - lastClickTime <= 1000
            lastClickTime = now
            return fast
        }

    fun isIdNO(num:String):Boolean{
        // Spaces are removed first, so a number typed in spaced groups is checked as one run.
        val cardId = num.replace(" ", "")
        val pattern = Pattern.compile("(\\d{17}[0-9xX])")                       //判断身份证位数的正则
        var flag = true
        if (pattern.matcher(cardId).matches()){
            // Characters 7–14 hold the birth date; if they are 19900307, the groups give year
            // 1990, month 03 and day 07.
            val pattern1 = Pattern.compile("\\d{6}(\\d{4})(\\d{2})(\\d{2}).*")        // 出生日期的正则
            val matcher = pattern1.matcher(cardId)
            if (matcher.find()){
                val year = matcher.group(1)
                val month = matcher.group(2)
                val day = matcher.group(3)
                // Accepts a year of 1900 or later, a month of at most 12 and a day of at most 31.
                if (Integer.parseInt(year) >= 1900 && Integer.parseInt(month) <= 12 && Integer.parseInt(day) <= 31){
                    flag = true
                }else{
                    flag = false
                    ToastUtils.showShort("身份证号码不正确, 请检查")
                }
            }
        }else{
            ToastUtils.showShort("请输入正确的身份证号码")
            flag = false
        }
        return flag
    }

    fun stripTrailingZeros(value: String): String {
        // "1.500" becomes "1.5", and "100.00" becomes "100", because toPlainString avoids the
        // "1E+2" form; non-numeric input throws NumberFormatException.
        return BigDecimal(value).stripTrailingZeros().toPlainString()
    }

}
