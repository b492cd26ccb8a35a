/*
 * Handles the server reply to the remove-from-blacklist request typed by VideoDelBlackApi,
 * toasting the reply message or, on code 401, handing the activity to LoginExpireQuit to end the
 * session.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.VideoDelBlackApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class DelBlackPersionCallback(private val activity: MainSlideDetailResultActivity) :
    HttpCallback<VideoDelBlackApi.VideoDelBlackData>(activity) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: VideoDelBlackApi.VideoDelBlackData?) {
        // StringUtils.equals accepts a null code, so a missing result skips the 200 and 401 checks
        // and reaches the final toast branch.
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
        // Request or parse failures show the exception message as a toast.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
