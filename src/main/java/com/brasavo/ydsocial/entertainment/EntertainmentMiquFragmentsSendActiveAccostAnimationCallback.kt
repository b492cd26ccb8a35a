/*
 * Reacts to the end of the accost GIF by hiding the fragment's img1.
 */
package com.brasavo.ydsocial.entertainment

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.brasavo.lib_base.ext.gone

class EntertainmentMiquFragmentsSendActiveAccostAnimationCallback internal constructor(private val fragment: EntertainmentMiquFragments) :
    Animatable2Compat.AnimationCallback() {
    /**
     * Hides img1 once the GIF finishes, so its last frame is not left on screen.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // binding is read at the moment the GIF ends, so nothing is hidden if it is null by then.
        fragment.binding?.img1?.gone()
    }
}
