/*
 * Hides img1 on the activity as soon as the registered GIF finishes, so the one-shot animation
 * leaves nothing on screen.
 */
package com.brasavo.ydsocial.main

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.brasavo.lib_base.ext.gone

class ResourceReadyAnimationCallback(val activity: MainSlideDetailResultActivity) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        activity.binding?.img1?.gone()
    }
}
