/*
 * Handles the reply to a detail request made for a KaraokeFragments instance and an IM account. A
 * "200" code saves the returned data as a P2P session and then selects the bubble for that
 * account. A "401" code hands the fragment's activity to the logout routine. Any other code, or a
 * transport failure, is logged and shown as a short toast.
 */
package com.brasavo.ydsocial.ktv

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SelectExpensesCallback internal constructor(private val fragments: KaraokeFragments, private val imAccount: String)
    : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData?>(fragments) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        // A null result or code fails here, because StringUtils.equals with the non-null "200" is
        // true only for an equal string.
        if (StringUtils.equals(result?.code, "200")) {
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
            fragments.selectBubble(imAccount)
        } else if ("401" == result?.code) {
            // requireActivity throws if the fragment is no longer attached to an activity.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragments.requireActivity())
        } else {
            LogUtils.e(result?.msg)
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        LogUtils.e(e?.message)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
