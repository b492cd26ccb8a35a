/*
 * Passes the dynamic list reply straight to fragment.mainSlideDynamicData without checking its
 * code, so that method must handle null results and error codes. A request failure only shows the
 * exception message.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MineTrendsListApi

import okhttp3.Call

class MineTrendsCallback(val fragment: MineVideoShowFragment) : HttpCallback<MineTrendsListApi.MineTrendsListData?>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: MineTrendsListApi.MineTrendsListData?) {
        fragment.mainSlideDynamicData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
