/*
 * Handles the agreement request for the withdrawal screen: a loading dialog shows while the call
 * runs, and on success the URL and status are copied into the activity.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.GainagreementApi
import okhttp3.Call

class AgreementUrlCallback (private val activity: CashWithdrawalActivity) :
HttpCallback<HttpData<GainagreementApi.GainagreementData>>(activity) {
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<GainagreementApi.GainagreementData>) {
        result.data.let {
            // A missing data object or field becomes the text "null", not an empty string.
            activity.url = it?.url.toString()
            activity.status = it?.status.toString()
            // Only "1" ticks the agreement; other values leave isSelect unchanged.
            if(activity.status == "1"){
                activity.isSelect = true
                activity.binding?.ivSelector?.setImageResource(R.mipmap.selector_agree_second)
            }

        }

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }
}
