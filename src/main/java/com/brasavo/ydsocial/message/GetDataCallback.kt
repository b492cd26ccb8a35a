/*
 * Links the incoming-call list request to MessageIncomingCallActivity. A loading dialog opens when
 * the request starts. The parsed result, which may be null, goes to the activity, and a failure
 * shows a short toast with the exception message.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.IncomingCallListApi
import okhttp3.Call

class GetDataCallback(private val activity: MessageIncomingCallActivity) :
    HttpCallback<IncomingCallListApi.IncomingCallListData>(activity) {

    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: IncomingCallListApi.IncomingCallListData?) {
        activity.mIncomingCallListData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        //请求失败
        ToastUtils.showShort(e?.message)
    }

    /**
     * Closes the dialog that onStart opened once the request has ended.
     */
    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }

}
