/*
 * Converts dp to pixels in two ways: dpToPx uses TypedValue.applyDimension with the system metrics
 * and truncates, while the dp2px variants multiply by density and add 0.5 to round. At density
 * 2.625, 3dp gives 7 from dpToPx (7.875 truncated) and 8 from dp2px (8.375). dp2px reads the given
 * context's metrics and dp2px2 the system ones.
 */
package com.brasavo.lib_base.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object UIUtils {
    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

    fun dp2px(context: Context, dp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
    /** The same, for callers that pass whole dp. */
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    fun dp2px2(dip: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dip * scale + 0.5f).toInt()
    }
}
