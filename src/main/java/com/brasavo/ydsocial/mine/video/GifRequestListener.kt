/*
 * Glide listener that, once the GIF loads, puts it into the activity's img1 and registers
 * GifAnimationCallback, so the view is hidden after its one play.
 */
package com.brasavo.ydsocial.mine.video

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifRequestListener (
    private val mActivity: ImageTextWebViewActivity,
) : RequestListener<GifDrawable> {
    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // 设置播放完成1次后就结束
        resource?.setLoopCount(1)
        mActivity.binding?.img1?.setImageDrawable(resource)
        resource?.registerAnimationCallback(
            GifAnimationCallback(
                mActivity
            )
        )
        // Returning false lets Glide also deliver the resource to its target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        // Returning false leaves failure handling to Glide; img1 is not touched here.
        return false
    }
}
