/*
 * Glide listener for a gif shown in the fragment's img2 view. When the gif is ready, it is set to
 * play a single loop and placed on the view directly. An animation callback hides the view when
 * that loop ends. A failed load adds no handling and leaves the outcome to Glide.
 */
package com.brasavo.ydsocial.main.fragment

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brasavo.lib_base.ext.gone

class GifReadyListener(
    private val fragment: BroadcastFragments
    ) : RequestListener<GifDrawable> {
    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Play the gif once, then hide its view
        resource?.setLoopCount(1)
        fragment.binding?.img2?.setImageDrawable(resource)

        resource?.registerAnimationCallback(object :
            Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                fragment.binding?.img2?.gone()
            }
        })
        // Returning false lets Glide still deliver the resource to its target as usual, even
        // though the drawable was already set above.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource : Boolean
    ): Boolean {
        return false
    }
}
