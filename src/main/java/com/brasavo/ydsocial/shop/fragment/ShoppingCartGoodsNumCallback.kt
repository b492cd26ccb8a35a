/*
 * Updates the shopping-cart count badge txt13 on ShopMainFragment from a reply that carries the
 * count as a string. A "0" hides the badge, and any other value shows it with that text. Code
 * "401" passes the activity to LoginExpireQuit, and other codes are logged and shown as a toast.
 */
package com.brasavo.ydsocial.shop.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.ShoppingCartGoodsNumApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class ShoppingCartGoodsNumCallback(private val shopFragment: ShopMainFragment) :
    HttpCallback<ShoppingCartGoodsNumApi.ShoppingCartGoodsNumData?>(shopFragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: ShoppingCartGoodsNumApi.ShoppingCartGoodsNumData?) {
        if (StringUtils.equals(result?.code, "200")){
            // The match is an exact string match, so "3" shows a badge reading 3, while null data
            // or "00" also leave the badge visible.
            if (result?.data.equals("0")) {
               shopFragment.binding?.txt13?.gone()
            } else {
                // The badge is made visible again because an earlier zero count may have hidden
                // it.
                shopFragment.binding?.txt13?.visible()
                shopFragment.binding?.txt13?.text = result?.data
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(shopFragment.requireActivity())
        } else {
            EasyLog.print(result?.msg)
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
