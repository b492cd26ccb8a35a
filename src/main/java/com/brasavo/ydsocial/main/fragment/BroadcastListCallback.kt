/*
 * Drives loading of the broadcast list. A loading dialog is shown when the request starts and
 * hidden when it ends, whatever the outcome. The result, possibly null, is passed unchanged to the
 * fragment's BroadcastListData, and a failure shows the exception message.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.BroadcastListApi
import okhttp3.Call

class BroadcastListCallback(
    private val fragment: BroadcastFragments
) : HttpCallback<BroadcastListApi.BroadcastListData>(fragment) {

    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: BroadcastListApi.BroadcastListData?) {
        fragment.BroadcastListData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }


}
