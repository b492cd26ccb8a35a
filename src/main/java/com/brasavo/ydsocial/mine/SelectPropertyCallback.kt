package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.GetSelectPropertyApi
import okhttp3.Call

/**
 * 财富余额查询 的 Callback
 */
class SelectPropertyCallback(private val owner: MineNewFragment) :
    HttpCallback<HttpData<GetSelectPropertyApi.GetSelectPropertyData>>(owner) {
    override fun onStart(call: Call?) {
        owner.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<GetSelectPropertyApi.GetSelectPropertyData>?) {
        //data数据类
        result?.data?.let {
            // A null total still shows the label, just without an amount.
            if (it.diamondValAllStr == null) {
                // binding!! assumes the fragment's view is still alive when the response arrives.
                owner.binding!!.txtMainMeteorite.text = "我的陨石≈元"
            } else {
                owner.binding!!.txtMainMeteorite.text = "我的陨石≈" + it.diamondValAllStr + "元"
            }
            // Kotlin's toString on a null field gives the text "null", so a missing count shows
            // that word.
            owner.binding!!.txtMainNum.text = it.diamondCountStr.toString()
            owner.binding!!.cashNum.text = it.money.toString()
            owner.binding!!.oreNum.text = it.redIewelCountAmountStr.toString()
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        owner.hideDialog()
    }
}
