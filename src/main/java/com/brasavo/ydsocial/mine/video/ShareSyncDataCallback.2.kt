/*
 * Receives the reply to a share-sync request for the video fragment. A successful reply is
 * ignored, and only a failed request is surfaced, as a short toast of the exception's message.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.SyncShareApi

import okhttp3.Call

class ShareSyncDataCallback(fragment: MineVideoShowFragment) : HttpCallback<SyncShareApi.SyncShareData>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: SyncShareApi.SyncShareData?) {
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
