/*
 * Routes the reply to a WeChat recharge payment request by its string code. Success hands the pay
 * data to the fragment. The other known codes log out, start a face check, open the
 * re-verification screen or show the limit popup, and unknown codes toast the message. The loading
 * dialog opens in onStart but is closed here only in onFail.
 */
package com.brasavo.ydsocial.mine.vip

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.model.RealUserPaymentApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class PostWeChatCallback(private val context: RechargeCenterFragment) :
    HttpCallback<RealUserPaymentApi.RealUserPaymentData3>(context) {
    override fun onStart(call: Call?) {
        context.showDialog("正在加载中")
    }


    override fun onSucceed(data: RealUserPaymentApi.RealUserPaymentData3?) {
        if (data?.code == "200") {
            context.mWxPayData(data?.data);

        } else if (data?.code == "401") {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context.requireActivity())

        } else if (data?.code == "502") {
            context.checkSelfPermissionFace()

        } else if (data?.code == "503") {
            val intent = Intent();
            intent.setClass(context.requireContext(), SocialRealNameAuthenticationMoneyAgainActivity::class.java);
            // Launched for a result with request code 200, so the fragment's result handling must
            // check for that same number.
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
        context.hideDialog()
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
