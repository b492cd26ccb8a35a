/*
 * Dispatches the reply to a VIP purchase paid through WeChat by its string code, with the same
 * branches as the recharge payment callback. A code "200" reply with no data does nothing. The
 * loading dialog opens in onStart and closes in onEnd.
 */
package com.brasavo.ydsocial.mine.vip

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * vip支付微信回调
 *
 */
class VipPurchaseWeChatCallback(private val context: RechargeCenterFragment) : HttpCallback<VipPurchaseApi.VipPurchaseData1>(context) {

    override fun onStart(call: Call?) {
        context.showDialog("正在加载中")
    }

    override fun onSucceed(data: VipPurchaseApi.VipPurchaseData1?) {
        if (data?.code == "200") {
            // let skips the call when data is null, so mWxPayData1 is never given null.
            data?.data?.let { context.mWxPayData1(it) }

        } else if (data?.code == "401") {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context.requireActivity())

        }else if (data?.code == "502") {
            context.checkSelfPermissionFace()

        }else if (data?.code == "503") {
            val intent = Intent();
            intent.setClass(context.requireContext(), SocialRealNameAuthenticationMoneyAgainActivity::class.java);
            context.startActivityForResult(intent, 200);

        }else if (data?.code == "504") {
            context.LimitPopup("0")

        }else if (data?.code == "505") {
            context.LimitPopup("1")

        } else {
            ToastUtils.showShort(data?.msg)
        }

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)

        // After a failed request, both the ruby balance and the list are requested again from the
        // server.
        context.rubyRechargeData()
        context.rubyRechargeLastData()

    }

    override fun onEnd(call: Call?) {
        context.hideDialog()

    }


}
