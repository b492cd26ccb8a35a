/*
 * First step in opening a chat from PairFragments. The reply's data is handed to SaveP2PSession,
 * and only then is selectBubble called with imAccount. Any other code stops the chain: "401" quits
 * the login, and others toast the server message.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.hjq.http.listener.HttpCallback
import okhttp3.Call

/**
 * The chat's price settings: on "200" they are kept for the chat, then the bubbles are looked up.
 */
class PairFragmentsExpensesListener(
    private val fragment: PairFragments,
    private val imAccount: String
) : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(fragment) {
    override fun onStart(call: Call?) {}

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
            // Reached only on "200", after the session data is saved.
            fragment.selectBubble(imAccount)
        } else if (result?.code == "401") {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {}
}
