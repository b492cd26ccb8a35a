/*
 * Callback for a SampleGraphApi request that shows a loading dialog on MinorityThirdActivity for
 * as long as the call runs. It hands the parsed result to DataCarouselData. onStart and onEnd do
 * not call super, so the base class's start and end handling is replaced by this dialog.
 */
package com.brasavo.ydsocial.minority

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.SampleGraphApi
import okhttp3.Call

class MinorityThirdActivitySendEnvelopeSeedingCallback(activity: MinorityThirdActivity) : HttpCallback<SampleGraphApi.SampleGraphData>(activity) {

    private var activity: MinorityThirdActivity? = null

    init {
        this.activity = activity
    }

    override fun onStart(call: Call?) {
        activity?.showDialog("正在加载中")
    }

    override fun onSucceed(result: SampleGraphApi.SampleGraphData?) {
        // No code check here. A null result is passed on to DataCarouselData as is.
        activity?.DataCarouselData(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    /**
     * Closes the dialog opened in onStart.
     */
    override fun onEnd(call: Call?) {
        activity?.hideDialog()
    }
}
