/*
 * Callback for the follow-list request: it shows a loading dialog for the length of the call and
 * passes any result, even null, to squareDynamicData.
 */
package com.brasavo.ydsocial.square

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MineFollowListApi
import okhttp3.Call

class SquareDynamicCallback(private val fragment: SquareDynamicNewFragment) :
    HttpCallback<MineFollowListApi.MineFollowListData?>(fragment) {
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: MineFollowListApi.MineFollowListData?) {
        fragment.squareDynamicData(result)
    }

    /**
     * On failure both the pull-to-refresh and load-more states are ended, since either one may
     * have started the request.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
        fragment.binding?.smartRefreshLayout?.finishRefresh()
        fragment.binding?.smartRefreshLayout?.finishLoadMore()
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }
}
