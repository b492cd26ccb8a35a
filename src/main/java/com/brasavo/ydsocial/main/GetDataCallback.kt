/*
 * Receives the trends list reply typed by MineTrendsListApi and passes it, possibly null, to the
 * activity's mainSlideDynamicData; request failures are shown as a toast.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MineTrendsListApi
import okhttp3.Call

class GetDataCallback(private val activity: MainSlideDetailResultActivity) : HttpCallback<MineTrendsListApi.MineTrendsListData>(activity) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: MineTrendsListApi.MineTrendsListData?) {
        // The result is handed over without checking its code.
        activity.mainSlideDynamicData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
