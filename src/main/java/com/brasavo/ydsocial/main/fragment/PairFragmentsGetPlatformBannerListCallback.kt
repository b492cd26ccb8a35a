/*
 * Fills the banner on PairFragments from a MineBannerListInfoApi response. On code "200" it stores
 * the entries in fragment.records and hides the banner when the list is null or empty. Otherwise
 * it shows the banner with a right-aligned circle indicator, tied to the activity lifecycle and
 * backed by an ImageMineAdapter. Tapping a page calls bannerEnterDetail with that position. "401"
 * logs the user out, and other codes toast the server message.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.model.MineBannerListInfoApi
import com.brasavo.ydsocial.shop.banner.adapter.ImageMineAdapter
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import okhttp3.Call

class PairFragmentsGetPlatformBannerListCallback(private val fragment: PairFragments):HttpCallback<MineBannerListInfoApi.MineBannerListInfoData>(fragment) {
    override fun onStart(call: Call) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(data: MineBannerListInfoApi.MineBannerListInfoData?) {
        if (StringUtils.equals(data?.code, "200")) {
            val adapter = ImageMineAdapter(data?.data)
            fragment.records=data?.data
            fragment.records.isNullOrEmpty().yes {
                fragment.binding?.bannerViewpager2?.gone()
            }.otherwise {
                fragment.binding?.bannerViewpager2?.visible()
                fragment.binding?.bannerViewpager2
                    ?.setIndicator(CircleIndicator(fragment.requireActivity()))
                    ?.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    ?.addBannerLifecycleObserver(fragment.requireActivity())
                    ?.setAdapter(adapter)
                // The listener reads fragment.records when a tap happens, not when it is attached,
                // so a later reassignment of records changes which entry a tap opens.
                adapter.setOnBannerListener { _: Any?, position: Int ->
                    fragment.bannerEnterDetail(fragment.records,position)
                }
            }
        } else if (StringUtils.equals(data?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        }else
            ToastUtils.showShort(data?.msg)
    }
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        fragment.hideDialog()
    }

}
