/*
 * Handles the reply to a chat-detail request. On code "200" it passes the data to
 * LoginExpireQuit.SaveP2PSession and then asks the fragment to select a bubble for imAccount.
 * "401" logs the user out, and other codes or failures show a toast.
 */
package com.brasavo.ydsocial.square

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

open class CommunicateDetailCallback(private val fragment: SquareDynamicNewFragment, private val imAccount: String) :
    HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(fragment) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The session data is saved before selectBubble is called, and both happen only on
            // this success path.
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
            fragment.selectBubble(imAccount.toString())
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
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
