/*
 * Holds the content of one share, fixed once built. Builder collects optional strings and a bitmap
 * through chained setters, and build hands the builder to the private constructor, which copies
 * each value into a read-only property. Nothing is checked, so any field may be null.
 */
package com.brasavo.ydsocial.sharesdk.data

import android.graphics.Bitmap

/**
 * What one share carries: a web page (title, text, link, picture URL) or a picture (bitmap).
 * Built with [Builder]; siteUrl and imagePath have no setter there and stay null.
 */
class SimpleShareData private constructor(builder: Builder) {
    val title: String? = builder.title
    val titleUrl: String? = builder.titleUrl
    val text: String? = builder.text
    val imageUrl: String? = builder.imageUrl
    /**
     * The builder's link is exposed here as url.
     */
    val url: String? = builder.link
    val site: String? = builder.site
    val imageBitmap: Bitmap? = builder.bitmap
    /**
     * No builder value reaches siteUrl or imagePath, so they are null in every instance.
     */
    val siteUrl: String? = null
    val imagePath: String? = null

    class Builder {
        internal var title: String? = null
        internal var titleUrl: String? = null
        internal var text: String? = null
        internal var imageUrl: String? = null
        internal var link: String? = null
        internal var site: String? = null
        internal var bitmap: Bitmap? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setTitleUrl(titleUrl: String?) = apply { this.titleUrl = titleUrl }
        fun setText(text: String?) = apply { this.text = text }
        fun setImageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun setLink(link: String?) = apply { this.link = link }
        fun setSite(site: String?) = apply { this.site = site }
        fun setBitmap(bitmap: Bitmap?) = apply { this.bitmap = bitmap }
        /**
         * Values are read once, in the constructor, so changing the builder after build leaves the
         * built data as it was; the bitmap is the same object, not a copy.
         */
        fun build() = SimpleShareData(this)
    }
}
