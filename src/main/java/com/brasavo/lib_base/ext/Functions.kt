/*
 * View, intent, list and text helpers. Each reified starter builds an explicit Intent for T, and
 * one version lets a block add extras before launch. The filter and voidNull helpers turn null
 * input into an empty result instead of failing.
 */
package com.brasavo.lib_base.ext

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.lib_base.widget.interfaces.ContentFilter

fun inflateView(context: Context, layoutRes: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot)
}

inline fun <reified T> startByReified(context: Context, block: Intent.() -> Unit) {
    val intent = Intent(context, T::class.java)
    block(intent)
    context.startActivity(intent)
}

inline fun <reified T> startByReified(context: Context) {
    context.startActivity(Intent(context, T::class.java))
}

fun Fragment.color(@ColorRes id: Int) = ContextCompat.getColor(requireContext(), id)

fun <T> filter(list: List<T>?, filter: ContentFilter<T>): List<T> {
    val outList: MutableList<T> = ArrayList()
    list?.let{
        for (t in it) {
            // Keeps the items the filter accepts, in their original order; a null list yields a
            // new empty list.
            if (filter.filter(t)) outList.add(t)
        }
    }
    return outList
}

fun voidNull(value: String? = null): String {
    // Null and empty input both return an empty string; any other value is returned unchanged.
    return if (value.isNullOrEmpty()) {
        ""
    } else {
        value
    }
}

/**
 * 价格中间的“-”
 */
fun TextView.strikeLinePrice() {
    // Assigning replaces every paint flag set earlier, leaving only anti-aliasing and
    // strike-through.
    paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 设置添加了右侧图标的文本
 * @param img:右侧图标
 * @param dp：右侧和左侧的margin
 * @param str:要显示的文本内容
 */
fun TextView.setDrawableInTxt(img: ImageView?, dp: Float, str: String) {
    val span = SpannableString(str)
    // The first line is indented by the icon's layout width plus dip2px(dp): a width of 40 and a
    // dip2px result of 24 gives 64. Later lines get 0, so they wrap under the icon. The img and
    // its layoutParams must not be null, or !! throws.
    span.setSpan(LeadingMarginSpan.Standard(img?.layoutParams?.width!! + dip2px(dp), 0), 0, span.length, 0)
    text = span
}
