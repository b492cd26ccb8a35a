/*
 * Loads the ruby balance. A loading dialog covers the request from onStart to onEnd. The count is
 * written into the fragment's tvEmpty2 view, and the whole data object is then passed to
 * RubyResult.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.RubyRechargeApi
import okhttp3.Call

/**
 * 获取红宝石数量
 */
class RubyRechargeDataCallback(private val context: RechargeCenterFragment) : HttpCallback<HttpData<RubyRechargeApi.RubyRechargeData>>(context) {

    override fun onStart(call: Call?) {
        context.showDialog("正在加载中")
    }

    override fun onSucceed(data: HttpData<RubyRechargeApi.RubyRechargeData>) {

        val dates = data.data
        // Nothing is written if the binding is already gone; a null count shows as the text
        // "null".
        context.binding?.tvEmpty2?.setText(dates?.rubyNum.toString())

        context.RubyResult(dates)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        context.hideDialog()

    }


}
