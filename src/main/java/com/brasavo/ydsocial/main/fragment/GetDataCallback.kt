/*
 * Loads the recommended list page for FindNew2Fragments. A loading dialog shows on start, results
 * go to VideoRecommendListData, failures show a toast, and the dialog is hidden in onEnd.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.PublishInfoPageApi
import okhttp3.Call

/**
 *封装请求数据逻辑
 */
class GetDataCallback(private val fragment: FindNew2Fragments) :
    HttpCallback<PublishInfoPageApi.PublishInfoPageData>(fragment) {
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: PublishInfoPageApi.PublishInfoPageData?) {
        // A null result is passed on unchanged.
        fragment.VideoRecommendListData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }
}
