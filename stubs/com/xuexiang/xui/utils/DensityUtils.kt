// Stand-in for XUI's DensityUtils (com.xuexiang.xui, not served): dp to px with the display density.
package com.xuexiang.xui.utils

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
