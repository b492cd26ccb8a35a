/*
 * Handles the reply to a follow request: code 200 hides the given follow icon and shows the server
 * message, code 401 runs the login-expiry quit flow, and any other code toasts the message. A
 * failed request toasts the exception text.
 */
package com.brasavo.ydsocial.app

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

internal class AttentionCallback(private val activity: AppActivity, private val imgFollow: ImageView?) : HttpCallback<AttentionApi.AttentionData>(activity) {

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: AttentionApi.AttentionData?) {
        when {
            // The result may be null; the safe calls then make both code checks false, so a null
            // result falls to the else branch, which passes a null message to the toast.
            StringUtils.equals(result?.code, "200") -> {
                imgFollow?.gone()
                ToastUtils.showShort(result?.msg)
            }
            "401" == result?.code -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity.activity)
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
