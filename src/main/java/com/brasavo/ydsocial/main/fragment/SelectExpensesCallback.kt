/*
 * Handles the private chat detail lookup. On code "200" it saves the returned session data through
 * LoginExpireQuit and then calls selectBubble with imAccount. "401" logs the user out, and other
 * codes show msg as a toast. This callback opens no loading dialog of its own.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 查询私聊详情，成功后保存会话信息并查询气泡
 */
class SelectExpensesCallback(
    private val f: FindNew2Fragments,
    private val imAccount: String
) : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(f) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
            // The bubble query runs only after a successful save, so the two requests happen in
            // order.
            f.selectBubble(imAccount.toString())
        } else if ("401" == result?.code) {
            // The logout needs the fragment to still be attached, since requireActivity throws
            // otherwise.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(f.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
