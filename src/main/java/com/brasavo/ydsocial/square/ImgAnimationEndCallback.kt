/*
 * Hides img2 when its animation ends; because GifLoadListener sets the loop count to 1, this
 * happens after one play of the greeting GIF.
 */
package com.brasavo.ydsocial.square

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.brasavo.lib_base.ext.gone

internal class ImgAnimationEndCallback(
    private val fragment: SquareDynamicNewFragment
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        fragment.binding?.img2?.gone()
    }
}
