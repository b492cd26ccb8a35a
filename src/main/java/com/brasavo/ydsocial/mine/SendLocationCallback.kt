/*
 * Handles the server reply to a location-code update from the settings screen, branching on the
 * string code in the reply body. A 200 code does nothing further, 401 ends the session through
 * LoginExpireQuit, and any other code or a failed request shows a short toast.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.UpdateLocationCodeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendLocationCallback(val settingActivity: SettingActivity) : HttpCallback<UpdateLocationCodeApi.UpdateLocationCodeApiData>(settingActivity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: UpdateLocationCodeApi.UpdateLocationCodeApiData?) {
        // A null result makes the safe call yield null, which matches neither code and falls
        // through to the toast branch.
        if (result?.code.equals("200")){
        }else if (result?.code.equals("401")){
            //退出登录
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(settingActivity)
        }else{
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }


}
