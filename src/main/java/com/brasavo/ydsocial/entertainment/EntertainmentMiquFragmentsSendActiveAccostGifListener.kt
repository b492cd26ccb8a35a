/*
 * Takes the accost GIF from Glide, limits it to one loop, shows it in the fragment's img1 and
 * registers the callback that hides img1 once it stops.
 */
package com.brasavo.ydsocial.entertainment

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Only the fragment is held, and its binding is read when the resource arrives.
 */
class EntertainmentMiquFragmentsSendActiveAccostGifListener internal constructor(private val fragment: EntertainmentMiquFragments) :
    RequestListener<GifDrawable?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide carry on with its normal failure handling.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Play the GIF exactly once, so the end callback registered below fires and hides img1.
        resource?.setLoopCount(1)
        // With a null binding nothing is shown, yet the loop count and the end callback are still
        // set on the resource.
        fragment.binding?.img1?.setImageDrawable(resource)
        resource?.registerAnimationCallback(EntertainmentMiquFragmentsSendActiveAccostAnimationCallback(
            fragment
        ))
        // Returning false still lets Glide hand the resource to its target, even though img1 was
        // already set directly here.
        return false
    }
}
