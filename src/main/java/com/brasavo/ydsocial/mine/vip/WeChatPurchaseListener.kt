/*
 * Routes the reply to a WeChat VIP purchase back into UnlockVipTabFragment by its string code. 200
 * hands the pay fields to mWxPayData, 401 ends the login, 502 starts the face check, 503 opens the
 * real-name screen, 504 and 505 show the limit popup, and anything else toasts msg.
 */
package com.brasavo.ydsocial.mine.vip

import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class WeChatPurchaseListener(private val fragment: UnlockVipTabFragment) : 
    HttpCallback<VipPurchaseApi.VipPurchaseData1>(fragment) {

    override fun onStart(call: Call) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: VipPurchaseApi.VipPurchaseData1?) {
        if (result?.code?.equals("200") == true) {

            // A 200 reply without data does nothing beyond closing the loading dialog.
            result?.data?.let { data ->
                fragment.mWxPayData(data)
            }

        } else if (result?.code?.equals("401") == true) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.activity)
        } else if (result?.code?.equals("502") == true) {
            fragment.checkSelfPermissionFace()
        } else if (result?.code?.equals("503") == true) {

            val intent = Intent()
            intent.setClass(
                fragment.requireContext(), SocialRealNameAuthenticationMoneyAgainActivity::class.java
            )
            // Request code 200 returns to the fragment's onActivityResult when that screen
            // finishes.
            fragment.startActivityForResult(intent, 200)

        } else if (result?.code?.equals("504") == true) {
            // The two limit codes differ only in the type handed to LimitPopup.
            fragment.LimitPopup("0")
        } else if (result?.code?.equals("505") == true) {
            fragment.LimitPopup("1")
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        // Runs after success and failure, so the dialog opened in onStart always closes.
        fragment.hideDialog()
    }
}
