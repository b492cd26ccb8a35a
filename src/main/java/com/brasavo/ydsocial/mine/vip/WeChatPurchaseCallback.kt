/*
 * Handles the reply to a VIP purchase request for VipNewCenterFragment. A loading dialog stays up
 * for the call, and the reply's code decides the next step: start payment from the reply data,
 * quit an expired login, begin the face check, open re-authentication, show a limit popup, or
 * toast the message. A failed call toasts the error and reloads user info.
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
 * Holds the fragment for dialogs, navigation and refreshes, and passes it to HttpCallback as the
 * lifecycle owner.
 */
class WeChatPurchaseCallback(private val fragment: VipNewCenterFragment) :
    HttpCallback<VipPurchaseApi.VipPurchaseData1>(fragment) {

    /**
     * Paired with onEnd, so the dialog closes on both success and failure.
     */
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }

    override fun onSucceed(result: VipPurchaseApi.VipPurchaseData1?) {
        when {
            result?.code == "200" -> {
                // On "200" a missing data payload does nothing: no payment starts and no toast
                // shows.
                result?.data?.let { fragment.mWxPayData1(it) }
            }
            result?.code == "401" -> {
                // Code "401" clears the login through LoginExpireQuit, using the fragment's
                // activity.
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
            }
            result?.code == "502" -> {
                // Code "502" hands off to the fragment's face permission check.
                fragment.checkSelfPermissionFace()
            }
            result?.code == "503" -> {
                val intent = Intent()
                intent.setClass(
                    fragment.requireContext(),
                    SocialRealNameAuthenticationMoneyAgainActivity::class.java
                )
                // Request code 200 lets the fragment pick out this re-authentication result when
                // it returns.
                fragment.startActivityForResult(intent, 200)
            }
            // 504 and 505 show the limit popup in its two variants
            result?.code == "504" -> {
                // The string passed selects the popup variant: "0" for 504, "1" for 505.
                fragment.LimitPopup("0")
            }
            result?.code == "505" -> {
                fragment.LimitPopup("1")
            }
            else -> {
                // Any code without a branch above, and a null reply, ends here as a toast of the
                // message.
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * The base class handles the failure before the message is toasted.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
        // A failed purchase request still reloads user info, so the VIP label is refreshed.
        fragment.getMineUserInfo()
    }
}
