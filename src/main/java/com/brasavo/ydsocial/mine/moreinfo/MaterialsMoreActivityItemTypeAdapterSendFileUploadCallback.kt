/*
 * Handles the reply to ItemTypeAdapter's upload-token request. On success it hands the reply's
 * data and the stored addReadAddress to the adapter's sendUploadManager; on failure it toasts the
 * error. The adapter is also passed to the HttpCallback constructor.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

/**
 * addReadAddress is fixed at construction, so each upload request needs its own callback instance.
 */
class MaterialsMoreActivityItemTypeAdapterSendFileUploadCallback (
	private val adapter: MaterialsMoreActivity.ItemTypeAdapter,
	private val addReadAddress: String
): HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(adapter){
    /**
     * onStart and onEnd only delegate to super and add no behaviour.
     */
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    /**
     * The result or its data may be null. Null data is still forwarded to sendUploadManager with
     * addReadAddress, which must handle it.
     */
    override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
         adapter.sendUploadManager(addReadAddress, result?.data)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        // A null exception yields the text "error:null".
        ToastUtils.showShort("error:${e?.message}")
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
