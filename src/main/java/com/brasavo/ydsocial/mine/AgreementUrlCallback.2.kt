/*
 * Fetches agreement details for DiamondWithdrawalActivity and copies the returned url and status
 * onto the host. It pre-ticks the agreement checkbox only when status is "1". onStart shows a
 * loading dialog, which onEnd hides.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.GainagreementApi
import okhttp3.Call

class AgreementUrlCallback(private val host: DiamondWithdrawalActivity) :
    HttpCallback<HttpData<GainagreementApi.GainagreementData>>(host) {

    override fun onStart(call: Call?) {
        host.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<GainagreementApi.GainagreementData>) {
        val bean: GainagreementApi.GainagreementData? = result.getData()
        // A null bean writes the literal string "null" into both url and status, because of the
        // string templates.
        host.url = "${bean?.url}"
        host.status = "${bean?.status}"
        if (host.status == "1") {
            host.isSelect = true
            host.binding?.ivSelector?.setImageResource(R.mipmap.selector_agree_second)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        host.hideDialog()
    }


}
