/*
 * Helpers for TextView input and styling: length limits, trimmed-length checks, mobile-number
 * matching, and appending colored or clickable spans. contrast and checkPhone both read the
 * trimmed text from getTextZ, and the append helpers build their spans through toColorSpan and
 * toClickSpan.
 */
package com.brasavo.lib_base.ext

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

/*** 最大长度
 * @param length 最大长度
 *
 */
fun TextView.setMaxLength(length: Int) {
    // Replaces the whole filter array, so any filters set earlier are dropped.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}


/**
 * 文字输入判断
 * */
fun TextView.contrast(contrast: Int = 1): Boolean {
    // Counts the trimmed text, so "  ab " has length 2 and passes contrast 2 but fails 3.
    return getTextZ().length >= contrast
}

/**
 * 文字输入判断
 * */
fun Editable.contrast(contrast: Int = 1): Boolean {
    return this.length >= contrast
}

private const val REGEX_MOBILE = "^[1][3,4,5,6,7,8,9][0-9]{9}$"

/**
 * 手机号码校验
 * */
fun TextView.checkPhone(): Boolean {
    // Matches the whole trimmed text: eleven digits starting with 1, so "13812345678" matches but
    // spaces inside the number fail.
    return if (REGEX_MOBILE.toRegex().matches(getTextZ())) {
        true
    } else {
        false
    }
}

fun TextView.getTextZ(): String {
    return text.toString().trim()
}


//扩展一下TextView
/*** 追加文本
 * @param str 文案
 * @param color 颜色值
 */
fun TextView.appendColorSpan(str: String = "",color: Int=Color.RED): TextView {
    // IntRange(0, str.length) has last equal to the length, which toColorSpan uses as an exclusive
    // end, so "abc" is colored from 0 to 3, the whole string.
    this.append(str.toColorSpan(IntRange(0, str.length), color))
    return this
}

/*** 分段字体
 * @param range 区间
 * @param color 颜色值
 */
fun CharSequence.toColorSpan(range: IntRange, color: Int = Color.RED): CharSequence {
    val s = SpannableString(this)
    // range.last is used as the exclusive end, so the character at that index stays uncolored.
    s.setSpan(ForegroundColorSpan(color), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return s
}

/*** 分段字体点击调整事件
 * @param str 文案
 * @param color 颜色值
 * @param isUnderlineText 是否下划线
 * @param clickAction 点击方法
 */
fun TextView.appendClickSpan(str: String = "",color: Int=Color.RED,isUnderlineText:Boolean=false,clickAction:()->Unit):TextView{
    // The TextView passes clicks to a ClickableSpan only with LinkMovementMethod set, and the
    // transparent highlight hides the pressed background.
    this.movementMethod=LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT
    this.append(str.toClickSpan(IntRange(0,str.length),color,isUnderlineText,clickAction))
    return this
}

/*** 分段字体单独设置点击时间
 * @param range 区间
 * @param color 颜色值
 * @param isUnderlineText 是否下划线
 * @param clickAction 点击方法
 */
fun CharSequence.toClickSpan(range: IntRange,color: Int=Color.RED,isUnderlineText:Boolean=false, clickAction: () -> Unit): CharSequence {
    val s = SpannableString(this)
    s.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickAction()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link color and underline with the given values.
                ds.color = color
                ds.isUnderlineText = isUnderlineText
            }
        },
        range.first, range.last,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return s
}

/**
 * 获取颜色--Context扩展
 * @param id color 颜色id
 */
fun Context.color(@ColorRes id: Int) = resources.getColor(id)
