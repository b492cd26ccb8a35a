/*
 * Handles the response of a MainListApi request for PairFragments. A loading dialog opens when the
 * call starts, and any returned data, even null, goes straight to fragment.InterestData. A failure
 * toasts the exception message, and onEnd closes the dialog.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MainListApi
import okhttp3.Call

class PairFragmentsGetDataCallback(private val fragment: PairFragments):HttpCallback<MainListApi.MainData>(fragment) {
    override fun onStart(call: Call) {

        fragment.showDialog("正在加载中")

    }

    override fun onSucceed(data: MainListApi.MainData?) {
        fragment.InterestData(data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        fragment.hideDialog()
    }

}
