/*
 * Handles the WeChat VIP order response: MainActivity's loading dialog covers the request, each
 * result code is routed to one activity step, and a failure toasts the exception message and
 * closes both recharge popups.
 */
package com.brasavo.ydsocial

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * Sends the WeChat order response to the matching step.
 */
class MainActivityInitVipPurchaseWeChatCallback(private val activity: MainActivity) :
    HttpCallback<VipPurchaseApi.VipPurchaseData1>(activity) {
    /**
     * super.onStart is skipped; the activity's own dialog is the only start action.
     */
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: VipPurchaseApi.VipPurchaseData1?) {
        // Codes mean: 200 pay, 401 sign out, 502 face check, 503 real-name screen with request
        // code 200, 504 and 505 limit popup "0" or "1".
        if (result?.code.equals("200")) {
            // Payment starts only when data is present, so a 200 with null data does nothing
            // visible.
            result?.data?.let { activity.mWxPayData(it) }
        } else if (result?.code.equals("401")) {
            // Ends the session through LoginExpireQuit on this activity; this branch leaves the
            // popups as they are.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else if (result?.code.equals("502")) {
            activity.checkSelfPermissionFace()
        } else if (result?.code.equals("503")) {
            // An explicit intent for the real-name screen, with no extras.
            val intent = Intent()
            intent.setClass(
                activity,
                SocialRealNameAuthenticationMoneyAgainActivity::class.java
            )
            // The screen's result returns to MainActivity's onActivityResult under request code
            // 200.
            activity.startActivityForResult(intent, 200)
        } else if (result?.code.equals("504")) {
            activity.LimitPopup("0")
        } else if (result?.code.equals("505")) {
            activity.LimitPopup("1")
        } else {
            // Any other code, and a null result, ends here and toasts msg, which is null when the
            // result is null.
            ToastUtils.showShort(result?.msg)

        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
        // A failed request also closes both recharge popups.
        activity.mInitShowFirstRechargePop?.dismiss()
        activity.mInitShowSecondRechargePop?.dismiss()
    }

    override fun onEnd(call: Call?) {
        // Closes the dialog from onStart after success or failure.
        activity.hideDialog()
    }

}
