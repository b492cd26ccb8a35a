/*
 * Decides whether MessageHomeFragment shows a prompt card, and which one, from a card/head-image
 * HTTP response, with a loading dialog shown from onStart to onEnd. The chosen kind is kept in
 * homeFragment.cardType. "401" calls LoginExpireQuit, and other codes toast and log the message.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.SelectUserCardHeadApi.SelectUserCardHeadData
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class SelectUserCardHeadCallback(private val homeFragment: MessageHomeFragment) :
  HttpCallback<SelectUserCardHeadData>(homeFragment) {

  override fun onStart(call: Call?) {
    homeFragment.showDialog("正在加载中")
  }

  override fun onSucceed(result: SelectUserCardHeadData?) {
    if (StringUtils.equals(result?.code, "200")) {
      // The checks run in order. realHeadImage "0" sets cardType "1" with one image. Otherwise
      // certificationStatus "0" sets "2" with another image. Otherwise cardType becomes empty and
      // the card is hidden. Null data compares unequal to "0", so it ends in the hidden case.
      if (result?.data?.realHeadImage.equals("0")) {
        homeFragment.binding?.con24?.visible()
        homeFragment.cardType = "1"
        homeFragment.binding?.imgRealNameAvart?.setImageResource(R.mipmap.img_real_avarat_message)
      } else {
        if (result?.data?.certificationStatus.equals("0")) {
          homeFragment.binding?.con24?.visible()
          homeFragment.cardType = "2"
          homeFragment.binding?.imgRealNameAvart?.setImageResource(R.mipmap.img_real_name_message)
        } else {
          homeFragment.cardType = ""
          homeFragment.binding?.con24?.gone()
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
    ToastUtils.showShort(e?.message)
    LogUtils.e(e?.message)
  }

  override fun onEnd(call: Call?) {
    homeFragment.hideDialog()
  }
}
