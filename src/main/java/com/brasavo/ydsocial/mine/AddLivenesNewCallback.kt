/*
 * Handles the reply to a request that returns a code and message, keeping a loading dialog up on
 * SettingActivity while the request runs and reloading the personal settings once the server
 * reports success.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.AddLivenesNewApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class AddLivenesNewCallback(private val activity: SettingActivity): HttpCallback<AddLivenesNewApi.AddLivenesNewData>(activity) {
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: AddLivenesNewApi.AddLivenesNewData?) {
        // Code "200" means success, "401" ends the login session, and any other code, including a
        // null result, falls through to a toast of the server message.
        if (result?.code == "200") {
            ToastUtils.showShort("添加成功")
            activity.getPersonalSetting()
        } else {
            if ("401".equals(result?.code)) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
            }else{
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }

}
