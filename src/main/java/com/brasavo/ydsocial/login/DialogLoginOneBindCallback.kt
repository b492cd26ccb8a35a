/*
 * Handles the bind-user-info response for the SMS login screen: on success the unwrapped data goes
 * to the activity's saveLoginInfo1, and on failure the exception message is toasted.
 */
package com.brasavo.ydsocial.login

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.BindUserInfoApi
import okhttp3.Call

class DialogLoginOneBindCallback constructor(activity: LoginBySmsActivity) : HttpCallback<HttpData<BindUserInfoApi.BindUserInfoAData>>(activity) {

    private var activity : LoginBySmsActivity?=activity
    override fun onStart(call: Call?) {
        super.onStart(call)

    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)

    }

    override fun onSucceed(result: HttpData<BindUserInfoApi.BindUserInfoAData>?) {
        // A null result or null data field skips saving without any toast.
        result?.data?.let {
            //登录成功保存用户信息
            activity?.saveLoginInfo1(it)

        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)

    }
}
