/*
 * Routes a WeChat VIP purchase response by code: "200" hands the payment data to mWxPayData, "401"
 * runs the login-expired exit, "502" to "505" call checkSelfPermissionFace, open real-name
 * verification or show LimitPopup, and other codes toast the message; a loading dialog spans
 * onStart to onEnd.
 */
package com.brasavo.ydsocial.mine.personality

import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class VipPurchaseWeChatCallback(
    private val activity: PersonalityDressUpActivity
) : HttpCallback<VipPurchaseApi.VipPurchaseData1>(activity) {

    override fun onStart(api: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(bean: VipPurchaseApi.VipPurchaseData1?) {
        if (bean?.code == "200") {
            // Equality with a non-null literal proves bean non-null, so bean.data needs no safe
            // call; null data skips mWxPayData.
            bean.data?.let { activity.mWxPayData(it) }
        } else if (bean?.code == "401") {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity.getActivity())
        } else if (bean?.code == "502") {
            activity.checkSelfPermissionFace()
        } else if (bean?.code == "503") {
            val intent = Intent().apply {
                setClass(activity, SocialRealNameAuthenticationMoneyAgainActivity::class.java)
            }
            // The result returns to the activity's onActivityResult with request code 200.
            activity.startActivityForResult(intent, 200)
        } else if (bean?.code == "504") {
            activity.LimitPopup("0")
        } else if (bean?.code == "505") {
            activity.LimitPopup("1")
        } else {
            ToastUtils.showShort(bean?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(api: Call?) {
        activity.hideDialog()
    }
}
