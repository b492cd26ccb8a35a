/*
 * Handles MainActivity's VIP price response: on code 200 the price list goes to the pay adapter,
 * the last entry is kept in mData, and getUnlockVip2 continues the flow; 401 signs out, and other
 * codes or failures show a toast.
 */
package com.brasavo.ydsocial

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class MainActivityGetVipPriceCallback (private val activity: MainActivity) :
    HttpCallback<VipPriceH5Api.VipPriceH5Data>(activity){
    override fun onStart(call: Call?) {
            activity.showDialog("正在加载中")
    }
    override fun onSucceed(result: VipPriceH5Api.VipPriceH5Data?) {
            // The result!! below cannot throw, because a true equals check against "200" needs a
            // non-null result.
            if (StringUtils.equals(result?.code, "200")) {
                // After the loop, mData holds the last price entry. An empty list leaves mData
                // unchanged, but getUnlockVip2 still runs.
                for (index in result!!.data.indices) {
                            activity.mData = result.data[index]
                            // The adapter is given the same full list once per entry, so it ends
                            // up holding the whole list.
                            activity.mUnlockVipPayAdapter.setNewInstance(
                                result.data
                            )
                    }
                    // Runs only after the adapter has received the full price list.
                    activity.getUnlockVip2()
            } else if (StringUtils.equals(result?.code, "401")) {
                    // Code 401 signs the user out instead of showing a toast.
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
            } else {
                    ToastUtils.showShort(result?.msg)
                }
            }
        override fun onFail(e: Exception?) {
            super.onFail(e)
            ToastUtils.showShort(e?.message)
        }
        /**
         * Closes the dialog opened in onStart, after both success and failure.
         */
        override fun onEnd(call: Call?) {
            activity.hideDialog()
    }

}
