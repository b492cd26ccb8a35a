/*
 * Passes an upload-token reply for a local file back to UnlockVipTabFragment, which performs the
 * upload itself. A failure only shows the exception's message.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi

import okhttp3.Call

class UploadLiveListener(
    private val fragment: UnlockVipTabFragment,
    private val filePath: String
) : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(fragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
        val data = result?.data
        // The file path given at construction travels with the reply. A null reply hands over null
        // data.
        fragment.sendUploadManager(filePath, data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
