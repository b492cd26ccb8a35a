/*
 * A Glide-backed ImageEngine shared as one lazily built instance: as the picker's engine it serves
 * previews through loadImage and thumbnails through loadFolderImage and loadGridImage, while
 * loadWebpGif1 is for direct calls. Every load goes through Glide.with(context), so it is tied to
 * that context's lifecycle.
 */
package com.brasavo.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载（Glide）。
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览大图：长图交给 longImageView 分块显示，其他放进 imageView。
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        // Loaded as a Bitmap so its width and height can be measured before choosing which view
        // shows it.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            // callback is optional; the loading indicator is shown on start and hidden on failure
            // or when a result arrives.
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                // A null bitmap leaves both views as they were, after the indicator is hidden.
                resource ?: return
                // isLong can only be true when longImageView is non-null, which is what the !!
                // below relies on.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    longImageView!!.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes a single still frame, so an animated folder cover does not play;
        // 180x180 keeps the decode small.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells are decoded at 200x200 and center-cropped to fill that size.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    /**
     * 礼物图（GIF / WebP 动图由 Glide 解码播放），加载中和失败时显示 resId。
     */
    fun loadWebpGif1(context: Context, imageView: ImageView, url: String?, resId: Int) {
        // A null url ends in the error drawable, so resId also stands in for a missing address.
        Glide.with(context).load(url).placeholder(resId).error(resId).into(imageView)
    }

    companion object {
        /**
         * lazy is synchronized by default, so every thread gets the same instance.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
