/*
 * Bridges an upload request back to the fragment. The file path given at construction is kept and
 * passed, together with the returned data, to sendUploadManager. Failures toast the exception
 * message.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

/**
 * 上传视频
 *
 */
class UploadLiveCallback(private val context: RechargeCenterFragment, private val filePath: String) : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(context) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(data: HttpData<AuditUploadApi.AuditUploadData>?) {
        val data1 = data?.data;
        // data1 is null when the body is missing and is passed on as is.
        context.sendUploadManager(filePath, data1)

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
