/*
 * Receives the upload-audit reply and passes its data, with the media list given when the request
 * was made, to SettingActivity.sendUploadManager. Start and end defer to the base HttpCallback, so
 * this class shows no dialog of its own.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.entity.LocalMedia
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

class AuditUploadCallback(private val activity: SettingActivity, private val mediaList:List<LocalMedia>):HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
        super.onSucceed(result)
        val data = result?.data
        // A null result or null payload is passed on as null.
        activity.sendUploadManager(mediaList,data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
