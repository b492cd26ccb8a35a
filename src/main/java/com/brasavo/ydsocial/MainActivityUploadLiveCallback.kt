/*
 * Handles the upload response for one file: success passes the original file path and the returned
 * upload data to MainActivity.sendUploadManager, and failure toasts the exception message.
 */
package com.brasavo.ydsocial

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

/**
 * Keeps filePath so the success step can pass it on with the upload data.
 */
class MainActivityUploadLiveCallback(
    private val activity: MainActivity,
    private val filePath: String
) : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(activity) {
    /**
     * onStart and onEnd add nothing to HttpCallback's versions, so no dialog is shown.
     */
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    /**
     * No response code is checked here; data may be null when it reaches sendUploadManager.
     */
    override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
        activity.sendUploadManager(filePath, result?.data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // Nothing here retries the upload or uses filePath after a failure.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }


}
