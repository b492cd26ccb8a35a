/*
 * Callback for an AuditUploadApi request that sends the response data and the LocalMedia list
 * given at construction to MinorityThirdActivity.sendUploadManager. It behaves the same as
 * MinorityThirdActivityMyResultCallback. Success does no code check, and failure shows a toast.
 */
package com.brasavo.ydsocial.minority

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.entity.LocalMedia
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

class MinorityThirdActivityResultCallback(activity: MinorityThirdActivity, private val localMedias: List<LocalMedia>) : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(
    activity
) {

    private var activity: MinorityThirdActivity? = null

    init {
        this.activity = activity
    }

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    /**
     * Any parsed response, with or without data, is passed on. Checking the result is left to
     * sendUploadManager.
     */
    override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
        val data = result?.data
        activity?.sendUploadManager(localMedias, data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
