/*
 * Passes a click on a banner page to bannerEnterDetail with the fragment's records, the list the
 * banner URLs were built from, and the clicked position.
 */
package com.brasavo.ydsocial.shop.fragment

import com.brasavo.ydsocial.shop.banner.adapter.BaseBannerAdapter

class InitBannerPageClickListener(private val shopFragment: ShopMainFragment) :
    BaseBannerAdapter.OnPageClickListener<String> {
    override fun onPageClick(position: Int, data: String) {
        //获得数据
        shopFragment.bannerEnterDetail(shopFragment.records, position)
    }
}
