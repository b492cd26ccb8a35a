/*
 * Handles the server's answer to a record-delete request made from MessageIncomingCallActivity.
 * Code "200" shows the server message and removes one row from that activity's adapter. Code "401"
 * logs the user out. Any other code, or a failed request, only shows a toast.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.DelRecordApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class DeleteRecordListener(private val activity: MessageIncomingCallActivity, private val position: Int) :
    HttpCallback<DelRecordApi.DelRecordData>(activity) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: DelRecordApi.DelRecordData?) {

        if (StringUtils.equals(result?.code, "200")) {
            ToastUtils.showShort(result?.msg)

            // The position is fixed when this listener is built, so the row removed is whatever
            // sits at that index when the answer arrives.
            activity.mAdapter?.removeAt(position)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        //请求失败
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
