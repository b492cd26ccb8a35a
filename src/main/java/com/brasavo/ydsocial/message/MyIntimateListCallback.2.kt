/*
 * Runs the load of the intimate list for MessageCloseFriendFragment. A loading dialog opens when
 * the request starts, and the dialog closes when it ends. Any result, null included, is passed
 * unchecked to the fragment's myIntimateListData, and a failure shows the exception message.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MyIntimateListNewApi
import okhttp3.Call

class MyIntimateListCallback(activity: MessageCloseFriendFragment) :
    HttpCallback<MyIntimateListNewApi.MyIntimateListNewData?>(activity) {

    private var activity:MessageCloseFriendFragment = activity

    /**
     * onStart and onEnd replace the base behavior without calling super.
     */
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: MyIntimateListNewApi.MyIntimateListNewData?) {
        activity.myIntimateListData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }
}
