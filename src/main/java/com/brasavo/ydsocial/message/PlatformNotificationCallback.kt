/*
 * Fills the platform notice text and the unread badge of MessageHomeFragment from a statistics
 * HTTP response, with a loading dialog shown from onStart until onEnd. A "200" code updates the
 * views, "401" calls LoginExpireQuit, and other codes toast and log the message. Transport
 * failures toast and log the exception message.
 */
package com.brasavo.ydsocial.message

import android.annotation.SuppressLint

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.PlatformStatisticsApi.PlatformStatisticsData
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class PlatformNotificationCallback(private val homeFragment: MessageHomeFragment) :
  HttpCallback<PlatformStatisticsData>(homeFragment) {

  override fun onStart(call: Call?) {
    homeFragment.showDialog("正在加载中")
  }

  @SuppressLint("SetTextI18n")
  override fun onSucceed(result: PlatformStatisticsData?) {

    if (StringUtils.equals(result?.code, "200")) {


      //平台通知
      if (result?.data?.content.isNullOrEmpty()) {
        homeFragment.binding?.desc?.text = "暂无通知"
      } else {
        homeFragment.binding?.desc?.text = result?.data?.content
      }

      //未读消息

      if (result!!.data!!.unReadCount!! > 99) {
        homeFragment.binding?.unread?.visible()
        homeFragment.binding?.unread?.let {
          it.text = "99+"
        }
      } else if (result!!.data!!.unReadCount!! > 0 && result!!.data!!.unReadCount!! <= 99) {
        homeFragment.binding?.unread?.visible()
        homeFragment.binding?.unread?.let {
          it.text = result?.data?.unReadCount.toString()
        }
      } else {
        homeFragment.binding?.unread?.gone()
      }
    } else if (StringUtils.equals(result?.code, "401")) {
      LoginExpireQuit.createLoginExpireQuit().QuitLogin(homeFragment.requireActivity())
    } else {
      ToastUtils.showShort(result?.msg)
      LogUtils.e(result?.msg)
    }
  }

  override fun onEnd(call: Call?) {
    homeFragment.hideDialog()
  }

  override fun onFail(e: Exception?) {
    ToastUtils.showShort(e?.message)
    LogUtils.e(e?.message)
  }
}
