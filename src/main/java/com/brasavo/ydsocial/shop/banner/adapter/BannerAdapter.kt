/*
 * Provides carousel pages whose items are picture URLs. createView builds a full-size,
 * centre-cropped ImageView for each page, and bindView loads the item's URL into it with Glide,
 * showing the default picture while it loads and if the load fails.
 */
package com.brasavo.ydsocial.shop.banner.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The shop page's carousel: each page shows the picture at its URL.
 */
class BannerAdapter : BaseBannerAdapter<String>() {

    override fun createView(parent: ViewGroup): View = ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun bindView(view: View, item: String, position: Int) {
        Glide.with(view).load(item).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(view as ImageView)
    }
}
