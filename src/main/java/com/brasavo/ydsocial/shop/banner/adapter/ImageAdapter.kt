/*
 * Binds carousel entries of the youth banner library's image adapter, after copying the given list
 * into the mutable list the base class takes. Each bound page loads its entry's activityUrl with
 * Glide.
 */
package com.brasavo.ydsocial.shop.banner.adapter

import com.bumptech.glide.Glide
import com.brasavo.ydsocial.model.PictureCarouselConfigApi.PictureCarouselConfigChildData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The shop page's second and third carousels: each page shows its row's activity picture.
 */
class ImageAdapter(data: List<PictureCarouselConfigChildData>) :
    BannerImageAdapter<PictureCarouselConfigChildData>(data.toMutableList()) {

    override fun onBindView(holder: BannerImageHolder, data: PictureCarouselConfigChildData, position: Int, size: Int) {
        // The default picture serves as both placeholder and error image, so a URL that fails to
        // load leaves it showing.
        Glide.with(holder.itemView).load(data.activityUrl).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(holder.imageView)
    }
}
