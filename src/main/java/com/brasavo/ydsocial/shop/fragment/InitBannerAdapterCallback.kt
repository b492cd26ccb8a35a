/*
 * Loads the picture carousel config into the fragment's bannerViewpager2 and routes its item
 * clicks to the fragment's bannerEnterDetail. On code "200", the returned list is copied into
 * records10. The banner is hidden when that list is empty; otherwise it is shown with a new
 * ImageAdapter. Code "401" logs out, and other codes are logged and toasted.
 */
package com.brasavo.ydsocial.shop.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.PictureCarouselConfigApi
import com.brasavo.ydsocial.shop.banner.adapter.ImageAdapter
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class InitBannerAdapterCallback(
    private val shopFragment: ShopMainFragment
) :
    HttpCallback<PictureCarouselConfigApi.PictureCarouselConfigData>(shopFragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(data: PictureCarouselConfigApi.PictureCarouselConfigData?) {
        if (!StringUtils.equals(data?.code, "200")) {
            if (!StringUtils.equals(data?.code, "401")) {
                EasyLog.print(data?.msg)
                ToastUtils.showShort(data?.msg)
            } else {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(shopFragment.requireActivity())
            }
        } else {
            // The adapter is built before the empty check, so a missing data list is treated as
            // empty.
            val imageAdapter = ImageAdapter(data?.data.orEmpty())
            // toMutableList makes a new list, so records10 is a separate copy from the list given
            // to the adapter.
            shopFragment.records10 = data?.data.orEmpty().toMutableList()
            // After orEmpty the list is never null, so this check only tests for no items.
            if (shopFragment.records10.isNullOrEmpty()) {
                shopFragment.binding?.bannerViewpager2?.gone()
            } else {
                shopFragment.binding?.bannerViewpager2?.visible()

                // The observer is added and the adapter set in one chain. If binding or the view
                // is null, neither step runs.
                shopFragment.binding?.bannerViewpager2?.addBannerLifecycleObserver(shopFragment.activity)//添加生命周期观察者
                    ?.setAdapter(imageAdapter)
                //设置adapter

                //设置点击事件
                imageAdapter.setOnBannerListener { _, position ->
                    shopFragment.bannerEnterDetail(shopFragment.records10, position)
                }
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
