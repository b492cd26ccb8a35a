package com.brasavo.ydsocial.shop.banner.adapter

import com.bumptech.glide.Glide
import com.brasavo.ydsocial.model.MineBannerListInfoApi.PlatformBannerData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The platform banners of the mine, home, messages and KTV pages: each page shows its banner's cover picture.
 */
class ImageMineAdapter(data: MutableList<PlatformBannerData>?) :
    BannerImageAdapter<PlatformBannerData>(data ?: mutableListOf()) {

    override fun onBindView(holder: BannerImageHolder, data: PlatformBannerData, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data.coverImg).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(holder.imageView)
    }
}
