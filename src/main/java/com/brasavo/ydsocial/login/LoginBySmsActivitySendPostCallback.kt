/*
 * Handles the server's reply to a third-party login sent from sendPostHttp. It keeps type, openid
 * and token so the follow-up dialogs can send them again.
 */
package com.brasavo.ydsocial.login

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.LoginThirdApi
import okhttp3.Call

class LoginBySmsActivitySendPostCallback(private val activity: LoginBySmsActivity, private val type: String, private val openId: String, private val access: String?
) : HttpCallback<LoginThirdApi.LoginThirdData?>(activity) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    /**
     * Code "200" saves the session through saveLoginInfo2. "270" opens the phone-binding dialog
     * and "271" the reactivation popup, both with the original credentials. Any other code shows
     * the server message.
     */
    override fun onSucceed(result: LoginThirdApi.LoginThirdData?) {
        if (StringUtils.equals(result?.code, "200")) {
            activity.saveLoginInfo2(result?.data!!)

        } else if (StringUtils.equals(result?.code, "270")) {
            activity.DialogLoginOne(type, openId, access)
        } else if ("271".equals(result?.code)) {
            activity.sendAccountActivationPop(type, openId, access, "", "")
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
