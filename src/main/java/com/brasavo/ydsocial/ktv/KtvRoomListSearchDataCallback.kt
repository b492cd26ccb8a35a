/*
 * Callback for the room search list request. It shows a loading dialog on start, passes the parsed
 * list to LikeConfigGetListData on success, toasts the exception message on failure, and hides the
 * dialog on end.
 */
package com.brasavo.ydsocial.ktv

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.KtvRoomListApi
import okhttp3.Call

internal class KtvRoomListSearchDataCallback(val activity: KtvRoomListSearchActivity) :
    HttpCallback<KtvRoomListApi.KtvRoomListData>(activity) {
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(data: KtvRoomListApi.KtvRoomListData) {
        activity.LikeConfigGetListData(data)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }
}
