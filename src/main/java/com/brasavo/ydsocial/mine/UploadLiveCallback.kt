/*
 * Passes an upload-audit response on to the fragment: the file path given at construction goes
 * with the response data to sendUploadManager, and failures only toast the exception message.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

/**
 * 上传回调
 */
class UploadLiveCallback(private val mineFragment : MineNewFragment,private val filePath: String) : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(mineFragment) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(t: HttpData<AuditUploadApi.AuditUploadData>?) {
        val data = t?.data
        // A null response or null data is passed on as null.
        mineFragment.sendUploadManager(filePath, data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
