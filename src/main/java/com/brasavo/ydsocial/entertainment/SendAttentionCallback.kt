/*
 * Handles the reply to a follow request for the row at one adapter position in
 * EntertainmentMiquFragments. On 200 it stores the returned data as that row's follow state and
 * refreshes the row. A 401 goes to LoginExpireQuit, and other codes or failures show a toast.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.model.SecretListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendAttentionCallback(private val fragments: EntertainmentMiquFragments,  private val position: Int) : HttpCallback<AttentionApi.AttentionData?>(fragments){

    override fun onStart(call: Call?) {
        super.onStart(call)

    }

    override fun onSucceed(result: AttentionApi.AttentionData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The row is looked up when the reply arrives, not when the request is sent, so
            // position must still be valid then. The !! throws if getItem returns null.
            val row: SecretListApi.Row = fragments.mAdapter.getItem(position)!!
            // data is turned into text as is, so a data of 1 gives "1" and a null data gives
            // "null".
            row.hasFollow= result?.data.toString()
            fragments.mAdapter.notifyItemChanged(position,"selector_status")
            ToastUtils.showShort(result?.msg)

        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragments.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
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
