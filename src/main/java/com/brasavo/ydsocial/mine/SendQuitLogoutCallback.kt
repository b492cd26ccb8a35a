/*
 * Handles the reply to the logout request and keeps a loading dialog open from onStart until
 * onEnd. On a 200 code it clears the stored location-setting flag, then runs the same session
 * teardown used for expired logins. Any other code, including 401, and any request failure only
 * show a toast.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.QuitLogoutApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendQuitLogoutCallback(val settingActivity: SettingActivity) : HttpCallback<QuitLogoutApi.QuitLogoutData>(settingActivity) {


    override fun onStart(call: Call?) {
        settingActivity.showDialog("正在加载中")
    }

    override fun onSucceed(result: QuitLogoutApi.QuitLogoutData?, cache: Boolean) {
        if (result?.code.equals("200")){
            UserManager.saveIsSettingLocation("")
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(settingActivity)

        }else{
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        settingActivity.hideDialog()

    }
}
