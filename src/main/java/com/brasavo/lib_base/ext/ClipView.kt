/*
 * View extensions: clipRadiusView rounds a view's corners by installing an outline provider and
 * turning on clipping, and the others switch visibility, either on a receiver or through top-level
 * forms that accept a null view and forward to the receiver versions.
 */
package com.brasavo.lib_base.ext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.SizeUtils

/**
 * 裁剪圆角
 */
fun View.clipRadiusView(radiusDp: Float) {
    // The radius is converted from dp each time the outline is built, e.g. 8 dp on a density-3
    // screen gives a 24 px corner.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Size is read when the outline is built, so the rounded rect follows later resizes.
            outline.setRoundRect(0, 0, view.width, view.height, SizeUtils.dp2px(radiusDp).toFloat())
        }
    }
    // Without this the outline only shapes the shadow and content is not clipped.
    clipToOutline = true
}


fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.hide() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

/** The same as [View.visible], [View.gone] and [View.hide], in the form most screens call them. */
@JvmName("visibleView")
fun visible(view: View?) {
    // A null view is skipped, so callers need not check it first.
    view?.visible()
}

@JvmName("goneView")
fun gone(view: View?) {
    view?.gone()
}

@JvmName("hideView")
fun hide(view: View?) {
    view?.hide()
}

fun View.show() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}
