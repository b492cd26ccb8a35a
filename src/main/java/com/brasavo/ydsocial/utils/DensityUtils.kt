/*
 * Converts dp to pixels from the display density, rounding the same way as AbScreenUtils.dp2px.
 */
package com.brasavo.ydsocial.utils

import android.content.Context

object DensityUtils {
    /**
     * Converts dp to whole pixels, rounded, e.g. 120 dp at density 3 gives 360.
     */
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
