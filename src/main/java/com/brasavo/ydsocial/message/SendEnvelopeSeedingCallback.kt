/*
 * Passes the carousel data reply straight to MessageHomeFragment.DataCarouselData, with a loading
 * dialog shown from start to end. Failures are both toasted and logged as errors.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.DataCarouselApi
import okhttp3.Call

/**
 * 轮播数据接口回调
 */
class SendEnvelopeSeedingCallback internal constructor(private val context: MessageHomeFragment) :
    HttpCallback<DataCarouselApi.dataCarouselData>(context) {
    override fun onStart(call: Call) {
        context.showDialog("正在加载中")
    }

    override fun onSucceed(data: DataCarouselApi.dataCarouselData?) {
        // No code check happens here, so a "401" reply or a null reply reaches the fragment
        // unchanged.
        context.DataCarouselData(data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
        LogUtils.e(e?.message);
    }

    override fun onEnd(call: Call) {
        context.hideDialog()
    }
}
