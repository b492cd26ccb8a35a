package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.MineBannerListInfoApi
import com.brasavo.ydsocial.shop.banner.adapter.ImageMineAdapter
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.youth.banner.indicator.CircleIndicator
import okhttp3.Call

/**
 * mine横幅banner列表的Callback
 */
class PlatformBannerListCallback(private val owner: MineNewFragment) :
    HttpCallback<MineBannerListInfoApi.MineBannerListInfoData>(owner) {
    override fun onStart(call: Call?) {
        owner.showDialog("正在加载中")
    }

    override fun onSucceed(result: MineBannerListInfoApi.MineBannerListInfoData?) {

        // Code "200" is success, "401" means the login has expired, and any other code shows the
        // server message.
        if (StringUtils.equals(result?.code, "200")) {
            val imageMineAdapter = ImageMineAdapter(result?.data)
            // Records are stored before the empty check; the click listener reads owner.records
            // when tapped, not this local list.
            this.owner.records = result?.data
            val isEmpty = this.owner.records.isNullOrEmpty()
            // An empty or null list hides the banner instead of showing an empty pager.
            if (isEmpty) {
                this.owner.binding?.bannerViewpager2?.gone()
            } else {
                this.owner.binding?.bannerViewpager2?.visible()
                this.owner.binding?.bannerViewpager2?.setIndicator(CircleIndicator(this.owner.requireActivity()))
                    ?.setIndicatorGravity(2)
                    ?.addBannerLifecycleObserver(this.owner.requireActivity())
                    ?.setAdapter(imageMineAdapter)
                // Position indexes into owner.records, so it must match the list handed to the
                // adapter.
                imageMineAdapter.setOnBannerListener { data, position ->
                    this.owner.bannerEnterDetail(this.owner.records, position)
                }
            }

        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this.owner.requireActivity())

        } else {
            ToastUtils.showShort(result?.msg)

        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    /**
     * Pairs with onStart, so the loading dialog closes on both success and failure.
     */
    override fun onEnd(call: Call?) {
        this.owner.hideDialog()
    }

}
