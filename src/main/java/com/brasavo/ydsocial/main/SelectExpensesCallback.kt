/*
 * Handles the communication-detail reply that comes before opening a chat bubble. A "200" result
 * stores its data through SaveP2PSession and then calls selectBubble for the same imAccount. "401"
 * logs the user out, and other codes or failures are toasted.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class SelectExpensesCallback(private val activity: MainSlideDetailResultActivity, private val imAccount: String) :
    HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val data1 = result?.data
            // Saving comes first, so selectBubble runs only after the session data is stored.
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(data1)
            activity.selectBubble(imAccount)
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
