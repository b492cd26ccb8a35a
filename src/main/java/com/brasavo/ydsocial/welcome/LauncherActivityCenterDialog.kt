/*
 * Builds a popup over the calling activity that shows the given view centered and full width,
 * fading in when shown and out when dismissed, and adapting its position when the keyboard opens.
 */
package com.brasavo.ydsocial.welcome

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

fun Activity.getCenterDialog(v: View): BasePopupWindow {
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
    }.apply {
        // The popup is only configured here; the caller decides when to show it.
        setContentView(v)
        setPopupGravity(Gravity.CENTER)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setKeyboardAdaptive(true)
    }
}
