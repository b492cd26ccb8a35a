/*
 * Handles the server reply to the add-to-blacklist request typed by VideoSetBlackApi for
 * MainSlideDetailResultActivity, choosing by the reply's code string whether to show its message
 * or call LoginExpireQuit.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.VideoSetBlackApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class AddBlackPersionCallback(private val activity: MainSlideDetailResultActivity) :
    HttpCallback<VideoSetBlackApi.VideoSetBlackData>(activity) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: VideoSetBlackApi.VideoSetBlackData?) {
        // A null result fails both code checks and falls to the last branch, so 200 and every code
        // other than 401 end in the same toast of msg.
        if (StringUtils.equals(result?.code, "200")) {
            ToastUtils.showShort(result?.msg)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // Request or parse failures are shown as a toast of the exception message.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
