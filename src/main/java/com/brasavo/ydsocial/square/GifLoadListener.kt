/*
 * Glide listener for the greeting GIF. It limits the GIF to one loop, shows it in img2 and
 * registers ImgAnimationEndCallback so that the view hides when it finishes.
 */
package com.brasavo.ydsocial.square

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GifLoadListener(
    private val fragment: SquareDynamicNewFragment
) : RequestListener<GifDrawable?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide handle the failure in its normal way on the target.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource?.setLoopCount(1)
        // The drawable is set by hand here, and returning false below lets Glide still deliver it
        // to the target as usual.
        fragment.binding?.img2?.setImageDrawable(resource)
        resource?.registerAnimationCallback(ImgAnimationEndCallback(fragment))
        return false
    }
}
