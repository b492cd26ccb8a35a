/*
 * Handles the chat detail request that comes before the bubble lookup: a "200" result saves the
 * session details and hands imAccount to the fragment's selectBubble.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

/**
 * imAccount is the chat account passed on to selectBubble.
 */
class EntertainmentMiquFragmentsSelectExpensesCallback internal constructor(
    private val fragment: EntertainmentMiquFragments,
    private val imAccount: String
) :
    HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(fragment) {
    /**
     * Unlike the other callbacks here, this one opens no loading dialog of its own.
     */
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    /**
     * On "200" the detail data is saved first and only then is the bubble lookup started. "401"
     * ends login instead of opening anything.
     */
    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
            fragment.selectBubble(imAccount)
        } else if (result?.code == "401") {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            // Any other code, including a null result, only shows the server message.
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        // The base handling runs first, then a toast of the message.
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        // Leaves the end to the base class, as onStart does.
        super.onEnd(call)
    }
}
