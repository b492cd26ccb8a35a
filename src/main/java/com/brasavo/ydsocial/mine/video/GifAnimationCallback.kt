/*
 * Hides the activity's img1 view once the GIF drawable finishes animating; with a loop count of 1,
 * that happens after a single play.
 */
package com.brasavo.ydsocial.mine.video

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.brasavo.lib_base.ext.gone

class GifAnimationCallback(private val mActivity: ImageTextWebViewActivity) :
    Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        mActivity.binding?.img1?.gone()
    }
}
