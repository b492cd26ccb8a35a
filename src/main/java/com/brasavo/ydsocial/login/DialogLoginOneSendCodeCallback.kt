/*
 * Runs the resend countdown for a popup's code button around a send-code request. On start it
 * toasts that the code was sent and, unless the activity's mJob1 is already active, launches a
 * countdown from 60 that writes each value into txt1 and re-enables it when done. Success does
 * nothing, and failure toasts the error.
 */
package com.brasavo.ydsocial.login

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.http.model.HttpData
import okhttp3.Call

class DialogLoginOneSendCodeCallback constructor(activity: LoginBySmsActivity, var txt1: TextView) : HttpCallback<HttpData<String>>(activity) {

    private var activity : LoginBySmsActivity?=activity

    override fun onStart(call: Call) {

        // The toast and the countdown run on start, before any reply, so they appear even if the
        // request then fails.
        ToastUtils.showShort("验证码已经发送")
        //开启计时
        activity?.apply {
            //未初始化的任务视为未运行
            val running = try {
                mJob1?.isActive == true
            } catch (e: UninitializedPropertyAccessException) {
                false
            }
            if (!running) {
                mJob1 = startTimeCountCoroutine(60,{
                    txt1?.text = String.format("%s%s%s","剩余",it,"秒")
                    txt1.setTextColor(Color.parseColor("#ff333333"))
                },{
                    txt1?.text = "获取验证码"
                    txt1?.isEnabled = true
                    txt1.setTextColor(Color.parseColor("#ff333333"))
                },this)
            }
        }

    }

    override fun onEnd(call: Call) {

    }

    override fun onSucceed(result: HttpData<String>?) {

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)

    }
}
