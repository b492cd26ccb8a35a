/*
 * Handles MainActivity's user-info response: a loading dialog covers the request, code 200 stores
 * the VIP flag, 401 signs the user out, and anything else shows a toast.
 */
package com.brasavo.ydsocial

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * Refreshes the stored VIP flag. The loading dialog opens in onStart and always closes in onEnd.
 */
class MainActivityGetUserInfoCallback(private val activity: MainActivity) :
    HttpCallback<MineUserInfoApi.MineUserInfoData>(activity) {
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: MineUserInfoApi.MineUserInfoData?) {
        //成功回调
        if (StringUtils.equals(result?.code, "200")) {
            // A null data or isVip is passed to saveIsVip as it is.
            UserManager.saveIsVip(result?.data?.isVip)
        } else if (StringUtils.equals(result?.code, "401")) {
            // Code 401 means the login has expired, so the user is signed out.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            // A null result also lands here, because StringUtils.equals treats a null code as
            // unequal to both "200" and "401", so the toast gets a null msg.
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        // The base HttpCallback failure handling runs before the message toast.
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }
}
