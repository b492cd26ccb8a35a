/*
 * Handles a KTV music value request for AppActivity. A "200" response hands its data to the
 * activity's RoomLivingData2Pop, a "401" runs the login-expiry quit, and other codes toast the
 * message. Start, end and failure just defer to HttpCallback.
 */
package com.brasavo.ydsocial.app

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.KtvMusicValueApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class AppActivitySelectScorceCallback(private val appActivity: AppActivity) :
    HttpCallback<KtvMusicValueApi.KtvMusicValueData>(appActivity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(data: KtvMusicValueApi.KtvMusicValueData?) {
        if (StringUtils.equals(data?.code, "200")) {
            // The !! throws a NullPointerException when a "200" response carries no data.
            appActivity.RoomLivingData2Pop(data?.data!!)
        } else if (StringUtils.equals(data?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(appActivity)
        } else {
            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        // Unlike the other callbacks, failure shows no toast of its own here.
        super.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
