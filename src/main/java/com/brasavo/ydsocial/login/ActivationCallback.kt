/*
 * Handles the account-activation response by toasting the server message on success or the
 * exception text on failure; the activity passed in is only handed to the base callback.
 */
package com.brasavo.ydsocial.login

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.LoginActiveAccountApi
import okhttp3.Call

class ActivationCallback: HttpCallback<LoginActiveAccountApi.LoginActiveAccountData>{

    constructor(activity: LoginBySmsActivity) : super(activity)

    override fun onStart(call: Call?) {
        super.onStart(call)

    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)

    }

    override fun onSucceed(result: LoginActiveAccountApi.LoginActiveAccountData?) {
        // Only the message is shown; nothing is saved and no screen change happens here.
        ToastUtils.showShort(result?.msg)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)

    }
}
