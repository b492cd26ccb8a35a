/*
 * Handles the request that sends the login SMS code. A loading dialog covers the call, and success
 * starts the activity's resend countdown through startTime unless mJob is already active. Failure
 * re-enables the send button and toasts the error.
 */
package com.brasavo.ydsocial.login

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.app.AppConfig
import okhttp3.Call

class LoginSmsCodeCallback constructor(activity: LoginBySmsActivity) : HttpCallback<HttpData<String>>(activity) {

    private var activity : LoginBySmsActivity?=activity

    override fun onStart(call: Call) {
        super.onStart(call)
        activity?.showDialog("正在加载中")

    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
        activity?.hideDialog()
    }

    override fun onSucceed(result: HttpData<String>?) {
        //这里选择判断是否为测试接口返回的
        if (AppConfig.isLogEnable) {
            // With logging enabled, the returned data is typed straight into the code field, so
            // the user need not enter it.
            activity?.binding?.etInputSms?.setText(result?.data)
        }


        //需要判断定时任务是否已经运行
        activity?.apply {
            //未初始化的任务视为未运行
            val running = try {
                mJob?.isActive == true
            } catch (e: UninitializedPropertyAccessException) {
                false
            }
            if (!running) {
                startTime()
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        activity?.binding?.tvSendCode?.setEnabled(true)
        ToastUtils.showShort(e?.message)

    }
}
