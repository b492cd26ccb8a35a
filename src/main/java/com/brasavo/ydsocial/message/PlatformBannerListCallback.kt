/*
 * Drives the banner area of MessageHomeFragment from a banner-list HTTP response, with a loading
 * dialog shown in onStart and hidden in onEnd. onSucceed branches on the response code string:
 * "200" stores the list in the fragment and then either hides the banner container or sets up the
 * banner view, "401" calls LoginExpireQuit, and any other code toasts and logs the message.
 */
package com.brasavo.ydsocial.message

import android.annotation.SuppressLint

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.MineBannerListInfoApi.MineBannerListInfoData
import com.brasavo.ydsocial.shop.banner.adapter.ImageMineAdapter
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import okhttp3.Call

class PlatformBannerListCallback(private val homeFragment: MessageHomeFragment) :
  HttpCallback<MineBannerListInfoData>(homeFragment) {

  override fun onStart(call: Call?) {
    homeFragment.showDialog("正在加载中")
  }

  @SuppressLint("SetTextI18n")
  override fun onSucceed(result: MineBannerListInfoData?) {

    if (StringUtils.equals(result?.code, "200")) {
      val imageMineAdapter = ImageMineAdapter(result?.data)
      // records is stored before the empty check, so it is null or empty whenever the container is
      // hidden. The click handler below reads this fragment field rather than the adapter's list.
      homeFragment.records=result?.data
      // isNullOrEmpty treats a missing data list the same as an empty one, so both hide the
      // container.
      if (result?.data.isNullOrEmpty()) {
        with(homeFragment) {
          binding?.con23?.gone()
        }
      } else {
        with(homeFragment) {
          binding?.con23?.visible()
          binding?.run {
            bannerViewpager2.setIndicator(CircleIndicator(requireActivity()))
              .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
              .addBannerLifecycleObserver(requireActivity())
              .setAdapter(imageMineAdapter)
          }
          //点击事件
          imageMineAdapter.setOnBannerListener { data, position ->
            bannerEnterDetail(records, position)
          }
        }
      }


    } else if (StringUtils.equals(result?.code, "401")) {
      LoginExpireQuit.createLoginExpireQuit().QuitLogin(homeFragment.requireActivity())
    } else {
      ToastUtils.showShort(result?.msg)
      LogUtils.e(result?.msg)
    }


  }

  override fun onFail(e: Exception?) {
    super.onFail(e)
    ToastUtils.showShort(e?.message)
  }

  override fun onEnd(call: Call?) {
    homeFragment.hideDialog()
  }

}
