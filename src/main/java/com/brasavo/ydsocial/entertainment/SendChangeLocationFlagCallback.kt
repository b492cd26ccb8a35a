/*
 * Handles the reply to a request that changes the positioning status for
 * EntertainmentMiquFragments; it only reacts when the reply is not a success.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.PositioningStatusApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendChangeLocationFlagCallback(private val fragments: EntertainmentMiquFragments):HttpCallback<PositioningStatusApi.PositioningStatusData?>(fragments) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: PositioningStatusApi.PositioningStatusData?) {
        // Code 200 does nothing. A null result also lands in the toast branch, since both
        // comparisons are false.
        if (!StringUtils.equals(result?.code, "200")) {
            if ("401" == result?.code) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragments.requireActivity())
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // Failures go to the base handler first, then the exception message is toasted.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
