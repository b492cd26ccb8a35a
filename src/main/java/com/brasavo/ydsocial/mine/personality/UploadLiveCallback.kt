/*
 * Passes the audit upload response data, with the local file path given at construction, to the
 * activity's sendUploadManager; failures are shown as a toast.
 */
package com.brasavo.ydsocial.mine.personality

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi

import okhttp3.Call

class UploadLiveCallback(private val activity : PersonalityDressUpActivity, private val filePath: String) : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(activity) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
        // A null result yields null data, which is still forwarded.
        val data = result?.data
        activity.sendUploadManager(filePath, data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
