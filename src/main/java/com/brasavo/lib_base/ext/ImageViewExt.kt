/*
 * Glide loading helpers for plain, rounded and circular images, plus a saver that puts a bitmap
 * into the gallery. Every loader builds its options through getGlideOptions or
 * getCircleGlideOptions, which share the same placeholder and cache rules. Rounded loaders turn a
 * positive dp radius into pixels first. saveImageToGallery2 writes a JPEG, inserts it into
 * MediaStore and requests a media scan, then reports through its listener exactly once, either on
 * the first failure or on success.
 */
package com.brasavo.lib_base.ext

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.just.agentweb.AgentWebUtils
import com.xuexiang.xui.utils.DensityUtils
import java.io.File
import java.io.FileOutputStream

fun getGlideOptions(@DrawableRes resId: Int, radius: Int): RequestOptions {
    return RequestOptions().apply {
        // A positive radius rounds the corners, and optionalTransform skips this for resource
        // types it cannot transform. A radius of zero center-crops instead. A negative radius
        // applies neither.
        when {
            radius > 0 -> optionalTransform(RoundedCorners(radius))
            radius == 0 -> {
                centerCrop()
            }
        }
        // A resource id of 0 or less sets no placeholder and no error drawable.
        if (resId > 0) {
            placeholder(resId)
            error(resId)
        }
        diskCacheStrategy(DiskCacheStrategy.ALL)
        // Both original and transformed data are cached on disk, but nothing stays in memory, so
        // each bind reloads from disk.
        skipMemoryCache(true)
    }
}

fun getCircleGlideOptions(@DrawableRes resId: Int): RequestOptions {
    return RequestOptions().apply {
        circleCrop()
        if (resId > 0) {
            placeholder(resId)
            error(resId)
        }
        diskCacheStrategy(DiskCacheStrategy.ALL)
        skipMemoryCache(true)
    }
}

fun BaseViewHolder.loadImage(viewId: Int, imgResId: Int?, failResId: Int = 0, radius: Float = 0F) {
    val imageView = this.getView<ImageView>(viewId)
    // imgResId must not be null, or !! throws. The drawable is resolved here and handed to Glide
    // as a drawable, not as an id.
    Glide.with(imageView.context)
            .load(imageView.context.getDrawable(imgResId!!))
            .apply(getGlideOptions(failResId, (if (radius > 0) DensityUtils.dp2px(radius) else radius.toInt())))
            .into(imageView)
}

fun BaseViewHolder.loadImage(viewId: Int, url: String?, failResId: Int = 0, radius: Float = 0F) {
    val imageView = this.getView<ImageView>(viewId)
    // A null or empty url loads failResId in its place. A radius of 2.5 goes through dp2px, while
    // 0 or less is truncated, so -2.5 becomes -2 and gets no transform.
    Glide.with(imageView.context)
            .load(if (url.isNullOrEmpty()) failResId else url)
            .apply(getGlideOptions(failResId, (if (radius > 0) DensityUtils.dp2px(radius) else radius.toInt())))
            .into(imageView)
}

/**
 * 加载圆图
 */
fun ImageView.loadCircleImage(url: String?, failResId: Int = 0) {
    Glide.with(this.context)
            .load(if (url.isNullOrEmpty()) failResId else url)
            .apply(getCircleGlideOptions(failResId))
            .into(this)
}

fun ImageView.loadCircleImage(context: Context?, url: String?, failResId: Int = 0) {
    // Glide is bound to the given context rather than the view's own, and a null context makes !!
    // throw.
    Glide.with(context!!)
            .load(if (url.isNullOrEmpty()) failResId else url)
            .apply(getCircleGlideOptions(failResId))
            .into(this)
}

fun ImageView.loadImage(url: String?, failResId: Int = 0, radius: Float = 0F) {
    Glide.with(this.context)
            .load(if (url.isNullOrEmpty()) failResId else url)
            .apply(getGlideOptions(failResId, (if (radius > 0) DensityUtils.dp2px(radius) else radius.toInt())))
            .into(this)
}

fun Bitmap.saveImageToGallery2(context: Context, listener: (Boolean, File?) -> Unit) {
    val image = AgentWebUtils.createImageFile(context)
    // If createImageFile returns null, failure is reported and nothing is written.
    if (image == null) {
        listener(false, null)
        return
    }
    try {
        // JPEG quality 100 is the maximum. Any write error reports false and returns before
        // MediaStore is touched.
        val fos = FileOutputStream(image)
        compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
    } catch (e: Exception) {
        e.printStackTrace()
        listener.invoke(false, null)
        return
    }
    try {
        // Inserts the written file into the system image store under the file's own name; if this
        // throws, failure is reported as well.
        MediaStore.Images.Media.insertImage(context.contentResolver, image.absolutePath, image.name, null)
    } catch (e: Exception) {
        e.printStackTrace()
        listener.invoke(false, null)
        return
    }
    // Asks the media scanner to index the saved file, then success is reported together with that
    // file.
    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)))
    listener.invoke(true, image)
}
