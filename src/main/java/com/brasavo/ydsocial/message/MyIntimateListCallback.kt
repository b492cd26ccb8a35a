/*
 * Relays the intimate-list request to MessageCloseFriendActivity. A loading dialog opens when the
 * call starts and closes when it ends, and the response goes to myIntimateListData. On failure,
 * the exception message is shown as a toast after the base handling.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MyIntimateListNewApi
import okhttp3.Call

class MyIntimateListCallback(private val activity: MessageCloseFriendActivity) :
    HttpCallback<MyIntimateListNewApi.MyIntimateListNewData?>(activity) {

    override fun onStart(call: Call) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: MyIntimateListNewApi.MyIntimateListNewData?) {
        activity.myIntimateListData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        activity.hideDialog()
    }
}
