/*
 * Converts between dp or sp and pixels using the system display metrics, adding 0.5 before
 * truncating to round to nearest; 10dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.brasavo.lib_base.utils

import android.content.res.Resources

fun dip2px(dipValue: Float): Int {
    return (dipValue * getDensity() + 0.5f).toInt()
}

fun px2dip(pxValue: Float): Int {

    return (pxValue / getDensity() + 0.5f).toInt()
}

fun sp2px(spValue: Float): Int {
    return (spValue * getScaledDensity() + 0.5f).toInt()
}

fun px2sp(pxValue: Float): Int {
    return (pxValue / getScaledDensity() + 0.5f).toInt()
}

fun getDensity(): Float = Resources.getSystem().displayMetrics.density

fun getScaledDensity(): Float = Resources.getSystem().displayMetrics.scaledDensity
