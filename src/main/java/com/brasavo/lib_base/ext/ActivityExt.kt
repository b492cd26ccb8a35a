/*
 * Helpers for launching activities from an Intent and for building a centered popup that fades
 * around a given view. The put helper returns the same Intent, so extras can be chained before
 * start, which sets the target class and flags on that Intent and then launches it.
 */
package com.brasavo.lib_base.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

fun <T> Intent.start(context: Context, clazz: Class<T>) {
    setClass(context, clazz)
    // Plain assignment replaces any flags set earlier on this Intent, so only single-top remains.
    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    context.startActivity(this)
}

fun Intent.put(key: String, value: String): Intent {
    putExtra(key, value)
    return this
}

/**
 * 居中的dialog
 */
fun Activity.getCenterDialog(v: View): BasePopupWindow {
    // Both animations change only alpha; the content view, gravity, full width and keyboard
    // adaptation are applied afterwards in also, on the popup just created.
    return object : BasePopupWindow(this) {
        override fun onCreateShowAnimation(): Animation {
            return AnimationHelper.asAnimation()
                    .withAlpha(AlphaConfig.IN)
                    .toShow()
        }

        override fun onCreateDismissAnimation(): Animation {
            return AnimationHelper.asAnimation()
                    .withAlpha(AlphaConfig.OUT)
                    .toDismiss()
        }

    }.also {
        it.setContentView(v)
        it.setPopupGravity(Gravity.CENTER)
        it.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        it.setKeyboardAdaptive(true)
    }
}
