/*
 * Handles the reply to the p2p conversation fee query for MessageHomeFragment, with a loading
 * dialog shown between onStart and onEnd. On code "200" it saves the fee data through
 * LoginExpireQuit.SaveP2PSession and then calls the fragment's selectBubble with contactId. Code
 * "401" logs the user out, and other codes or failures show a toast.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 查询p2p对话费用接口回调
 */
class SelectExpensesCallback internal constructor(
    private val context: MessageHomeFragment,
    private val contactId: String?
) : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(context as OnHttpListener) {
    override fun onStart(call: Call) {
        context.showDialog("正在加载中")
    }

    override fun onSucceed(data: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals("200", data?.code)) {
            val p2pInfo = data?.data
            // The fee data is saved before selectBubble is called, so it is already stored when
            // the bubble step begins.
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(p2pInfo)
            context.selectBubble(contactId)
        } else if ("401" == data?.code) { //登录过期
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context.requireActivity())
        } else {
            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        context.hideDialog()
    }
}
