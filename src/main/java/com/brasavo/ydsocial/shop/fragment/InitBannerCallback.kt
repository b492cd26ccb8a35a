/*
 * Fills the fragment's bannerViewpager with the activityUrl of each carousel record. On code
 * "200", the raw list is stored in records. If that list is non-empty, the fragment's list is
 * cleared, rebuilt in the same order and passed to create. An empty or null result leaves the
 * earlier banner and list as they were. Code "401" logs out, and other codes toast the message.
 */
package com.brasavo.ydsocial.shop.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.PictureCarouselConfigApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class InitBannerCallback(
    private val shopFragment: ShopMainFragment
) :
    HttpCallback<PictureCarouselConfigApi.PictureCarouselConfigData>(shopFragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(data: PictureCarouselConfigApi.PictureCarouselConfigData?) {
        if (!StringUtils.equals(data?.code, "200")) {
            if (!StringUtils.equals(data?.code, "401")) {
                ToastUtils.showShort(data?.msg)
            } else {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(shopFragment.requireActivity())
            }
        } else {
            shopFragment.records = data?.data
            if (!shopFragment.records.isNullOrEmpty()) {
                shopFragment.list.clear()
                if (shopFragment.records != null) {
                    // Index i of list matches index i of records. InitBannerPageClickListener
                    // depends on this when it maps a clicked page back to its record.
                    for (i in 0 until shopFragment.records?.size!!) {
                        shopFragment.list.add(i, shopFragment.records?.get(i)?.activityUrl!!)
                    }
                }
                shopFragment.binding?.bannerViewpager?.create(shopFragment.list)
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
