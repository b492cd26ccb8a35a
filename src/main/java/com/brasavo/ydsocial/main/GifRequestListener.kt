/*
 * Glide listener for the accost GIF. Once the drawable is ready it is limited to one loop, placed
 * on img1, and given a ResourceReadyAnimationCallback that hides the view when playback ends.
 */
package com.brasavo.ydsocial.main

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifRequestListener(private val activity: MainSlideDetailResultActivity) : RequestListener<GifDrawable> {
    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource?.setLoopCount(1)
        activity.binding?.img1?.setImageDrawable(resource)
        resource?.registerAnimationCallback(ResourceReadyAnimationCallback(activity))
        // Returning false lets Glide go on with its normal target handling as well.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

}
