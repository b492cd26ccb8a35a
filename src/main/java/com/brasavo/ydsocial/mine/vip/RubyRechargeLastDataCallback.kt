/*
 * Handles the list request that feeds RubyLastResult. Code "200" passes the whole response object
 * on, "401" runs the forced logout, and any other code toasts the server message. The loading
 * dialog opened in onStart is closed in onEnd.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 红包列表
 */
class RubyRechargeLastDataCallback(private val context: RechargeCenterFragment) :
    HttpCallback<VipPriceH5Api.VipPriceH5Data>(context) {

    override fun onStart(call: Call?) {
        context.showDialog("正在加载中")
    }

    override fun onSucceed(data: VipPriceH5Api.VipPriceH5Data?) {
        if (data?.code == "200") {
            context.RubyLastResult(data);

        } else if (data?.code == "401") {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context.requireActivity())

        } else {
            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        context.hideDialog()

    }


}
