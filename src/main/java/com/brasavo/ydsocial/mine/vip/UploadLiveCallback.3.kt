/*
 * Forwards an upload response to the VIP centre fragment together with the local path of the file
 * that was sent, so that the fragment receives both the server reply and that file's path in one
 * call.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

class UploadLiveCallback(
    private val fragment: VipNewCenterFragment,
    private val filePath: String
) : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

    override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
        // data is null when the result or its payload is missing, and sendUploadManager receives
        // it as is.
        val data = result?.data
        fragment.sendUploadManager(filePath, data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }
}
