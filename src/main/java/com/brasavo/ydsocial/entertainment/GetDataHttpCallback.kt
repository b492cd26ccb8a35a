/*
 * Drives one load of the room list for the fragment. onStart shows a loading dialog, a successful
 * response goes to LikeConfigGetListData, and onEnd hides the dialog. Start and end skip the base
 * class calls, while onFail keeps the base call, shows the error message and stops both the
 * refresh and load-more indicators.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.KtvRoomListApi
import okhttp3.Call

class GetDataHttpCallback(private val fragments: EntertainmentQuyueFragments) :
    HttpCallback<KtvRoomListApi.KtvRoomListData>(
        fragments) {

    override fun onStart(call: Call?) {
        fragments.showDialog("正在加载中")
    }

    override fun onSucceed(result: KtvRoomListApi.KtvRoomListData?) {
        // Response codes are not checked here; the fragment receives the result as is, even when
        // it is null.
        fragments.LikeConfigGetListData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
        fragments.binding?.smartRefreshLayout?.finishRefresh()
        fragments.binding?.smartRefreshLayout?.finishLoadMore()
    }

    override fun onEnd(call: Call?) {
        fragments.hideDialog()
    }
}
