/*
 * Glide listener for the greeting GIF. Once the GIF loads, it plays once in img2, and
 * AccostAnimationCallback hides img2 when it finishes.
 */
package com.brasavo.ydsocial.main.fragment

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AccostGifListener(private val fragment: FindNew2Fragments) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide handle the failure its normal way.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // With a single loop, the end callback fires after one play, so img2 is hidden.
        resource?.setLoopCount(1)
        fragment.binding?.img2?.setImageDrawable(resource)
        resource?.registerAnimationCallback(AccostAnimationCallback(fragment))
        // False also lets Glide hand the drawable to its target.
        return false
    }
}
