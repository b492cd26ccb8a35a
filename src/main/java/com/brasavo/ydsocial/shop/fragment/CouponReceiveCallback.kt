/*
 * Handles the reply to a coupon-claim request for one row of the fragment's mAdapter3 list. Code
 * "200" updates that row in place, "401" passes the host activity to LoginExpireQuit, and any
 * other code or a failed call shows a short toast.
 */
package com.brasavo.ydsocial.shop.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CouponUserApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

/**
 * position is the adapter index captured when the request was made, and the reply updates whatever
 * item sits at that index.
 */
class CouponReceiveCallback(private val shopFragment: ShopMainFragment, private val position: Int) :
    HttpCallback<CouponUserApi.CouponUserData?>(shopFragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: CouponUserApi.CouponUserData?) {
        // A null result yields a null code, which matches neither "200" nor "401" and so ends in
        // the last branch.
        if (StringUtils.equals(result?.code, "200")) {
            shopFragment.mAdapter3?.getItem(position)?.drawDown = "0"
            // Only this one row is rebound, so it reflects the new drawDown value without
            // redrawing the whole list.
            shopFragment.mAdapter3?.notifyItemChanged(position)
            ToastUtils.showShort(result?.msg)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(shopFragment.requireActivity())
        } else {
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
