/*
 * Handles one image's upload-token request for ItemTypeAdapter. On success it passes the local
 * path, the reply data (possibly null) and count to sendUploadManager1. On failure it toasts the
 * message. path and count are fixed at construction, so each image request needs its own instance.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.AuditUploadApi
import okhttp3.Call

/**
 * count is only passed along and is never read or changed here.
 */
class MaterialsMoreActivityItemTypeAdapterUploadImagesCallback(
	private val adapter: MaterialsMoreActivity.ItemTypeAdapter,
	private val path: String,
	private val count: Int
): HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(adapter) {
	override fun onStart(call: Call) {
		super.onStart(call)
	}

	/**
	 * Forwards path and count with data that may be null, so sendUploadManager1 must cope with an
	 * empty response body.
	 */
	override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
		adapter.sendUploadManager1(path, result?.data, count)

	}

	/**
	 * Failure only toasts the message. Nothing is retried, and count is not passed on.
	 */
	override fun onFail(e: java.lang.Exception?) {
		super.onFail(e)
		ToastUtils.showShort(e?.message)
	}

	override fun onEnd(call: Call) {
		super.onEnd(call)

	}
}
