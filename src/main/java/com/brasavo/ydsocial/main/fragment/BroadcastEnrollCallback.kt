/*
 * Handles the reply to a broadcast enrollment request for one list record. On code "200" it
 * updates the adapter's rows for that user with the returned data as their head image, shows a
 * success toast and dismisses mBroadcastPop. On "401" it logs the user out. Any other code, or a
 * network failure, shows the server or exception message as a toast.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.BroadcastEnrollApi
import com.brasavo.ydsocial.model.BroadcastListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class BroadcastEnrollCallback(
    private val fragment: BroadcastFragments,
    private val item: BroadcastListApi.Record?
) : HttpCallback<BroadcastEnrollApi.BroadcastEnrollData>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: BroadcastEnrollApi.BroadcastEnrollData?) {
        when {
            StringUtils.equals(result?.code, "200")
            -> {
                // Mark every row of the enrolled user as broadcasting and refresh it
                for (i in 0 until fragment.mBroadcastAdapter!!.itemCount) {
                    // Matching is by userId, so every row of that user changes, not just the
                    // tapped one. If item is null, only rows whose userId is null match.
                    if (fragment.mBroadcastAdapter!!.getItem(i).userId == item?.userId) {
                        fragment.mBroadcastAdapter?.getItem(i)?.isBroadcast = "1"
                        fragment.mBroadcastAdapter?.getItem(i)?.broadcastHeadImg = result?.data
                        fragment.mBroadcastAdapter?.notifyItemChanged(i)
                    }
                }
                ToastUtils.showShort("报名成功")
                fragment.mBroadcastPop?.dismiss()
            }

            "401" == result?.code
            -> LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())

            else
            -> ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
