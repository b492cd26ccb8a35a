/*
 * Handles the communication-details reply that comes before opening a chat with imAccount. On code
 * 200 the data is saved through SaveP2PSession and the flow moves on to the activity's
 * selectBubble. A 401 logs the user out, and other codes toast the server message.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class SelectExpensesCallback(private val mActivity: ImageTextWebViewActivity,private val imAccount: String) :
    HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(
        mActivity
    ) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            //保存数据
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
            mActivity.selectBubble(imAccount.toString())
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(mActivity)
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
