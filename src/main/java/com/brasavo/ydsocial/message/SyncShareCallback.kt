/*
 * Handles the share report posted by shareSyncData. Success ignores the result, and start and end
 * only defer to the base class, so a toast of the failure message is the only visible effect.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.SyncShareApi
import okhttp3.Call

class SyncShareCallback(activity: MessageCloseFriendActivity) :
    HttpCallback<SyncShareApi.SyncShareData?>(activity) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: SyncShareApi.SyncShareData?) {

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }


    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
