/*
 * Hides the fragment's img2 view when a drawable's animation ends; AccostGifListener registers it
 * once a one-loop GIF is shown.
 */
package com.brasavo.ydsocial.main.fragment

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.brasavo.lib_base.ext.gone

class AccostAnimationCallback(private val fragment: FindNew2Fragments) :
    Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        fragment.binding?.img2?.gone()
    }
}
