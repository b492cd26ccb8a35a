/*
 * Handles the carousel-picture response for ShopMainFragment. On code "200" it stores the list in
 * the fragment's records11 and then either hides the banner views or shows them, binding an
 * ImageAdapter with a tap listener. Code "401" goes to LoginExpireQuit, and other codes or request
 * failures show a toast. All view access goes through the nullable binding, so with no binding the
 * view steps are skipped.
 */
package com.brasavo.ydsocial.shop.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.model.PictureCarouselConfigApi
import com.brasavo.ydsocial.shop.banner.adapter.ImageAdapter
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

internal class BannerHttpCallback(private val owner: ShopMainFragment) :
    HttpCallback<PictureCarouselConfigApi.PictureCarouselConfigData>(owner) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: PictureCarouselConfigApi.PictureCarouselConfigData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // 请求成功业务逻辑
            val adapter by lazy { ImageAdapter(result?.data!!) }
            // bannerEnterDetail later receives records11 together with the tapped position, so
            // this list must keep the same order as the adapter's items.
            owner.records11 = result?.data?.toMutableList()
            owner.records11.isNullOrEmpty().yes {
                owner.binding?.bannerViewpager3?.gone()
                owner.binding?.con11?.gone()
            }.otherwise {
                with(owner) {
                    binding?.bannerViewpager3?.visible()
                    binding?.con11?.visible()
                    binding?.bannerViewpager3?.run {
                        addBannerLifecycleObserver(activity)
                            ?.run {
                                setAdapter(adapter)
                            }
                    }
                    adapter.setOnBannerListener { _, position ->
                        owner.bannerEnterDetail(owner.records11, position)
                    }
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // requireActivity throws if the fragment is no longer attached when the response
            // arrives.
            LoginExpireQuit.createLoginExpireQuit()
                .QuitLogin(owner.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
