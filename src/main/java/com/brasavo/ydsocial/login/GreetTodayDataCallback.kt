/*
 * Wraps a team-data request from the SMS login screen with the activity's loading dialog, which is
 * shown on start and hidden on end; success is only logged, and failure toasts the error.
 */
package com.brasavo.ydsocial.login

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.TeamApi
import okhttp3.Call

class GreetTodayDataCallback constructor(activity: LoginBySmsActivity) : HttpCallback<TeamApi.TeamData>(activity) {
    private val activity : LoginBySmsActivity?=activity

    override fun onStart(call: Call?) {
        activity?.showDialog("正在加载中")
    }

    override fun onEnd(call: Call?) {
        activity?.hideDialog()
    }

    override fun onSucceed(result: TeamApi.TeamData?) {
        // The result itself is not used.
        Log.i("======greetToday","onSucceed: 成功")

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }
}
