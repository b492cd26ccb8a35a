/*
 * Passes the product list response to the fragment's shopMainData and toasts the exception message
 * when the request fails.
 */
package com.brasavo.ydsocial.shop.fragment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.SpuListApi
import okhttp3.Call

class GetDataCallback(private val shopFragment: ShopMainFragment) :
    HttpCallback<SpuListApi.SpuListData>(shopFragment) {

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    /**
     * The data goes straight to the fragment with no code check, unlike the banner callbacks.
     */
    override fun onSucceed(data: SpuListApi.SpuListData) {
        shopFragment.shopMainData(data)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
