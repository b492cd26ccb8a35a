/*
 * Receives the result of a file upload request and passes the returned upload data to the
 * activity's sendUploadManager, together with the address given at construction. A failure shows
 * the exception message as a short toast.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

/**
 * 文件上传Api回调
 */
class MaterialsMoreSendFileUploadCallback : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>> {

    private var activity: MaterialsMoreActivity
    /**
     * Kept only so it can be passed back unchanged with the upload result in onSucceed.
     */
    private var addReadAddress: String=""

    constructor(activity: MaterialsMoreActivity,addReadAddress: String) : super(activity) {
        this.activity = activity
        this.addReadAddress=addReadAddress
    }

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
        activity.sendUploadManager(addReadAddress,result?.data)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)}

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
