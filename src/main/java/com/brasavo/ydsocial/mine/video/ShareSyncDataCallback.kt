/*
 * Callback for the share-sync request, built from either ImageTextWebViewActivity or
 * MineVideoShowFragment through its two constructors. A successful reply changes nothing. Only a
 * failure shows, as a toast of the exception message.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.SyncShareApi
import okhttp3.Call

class ShareSyncDataCallback: HttpCallback<SyncShareApi.SyncShareData> {
    constructor(activity: ImageTextWebViewActivity) : super(activity)
    constructor(fragment: MineVideoShowFragment) : super(fragment)

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    /**
     * The reply is discarded, whatever its code.
     */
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
