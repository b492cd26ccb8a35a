/*
 * Callback for the accost request sent from a PairFragments list row. It holds the row's item and
 * the adapter position captured when the request was made. On "200" it changes accostStatus on the
 * item object itself and redraws only that position. A "401" quits the login. Other codes and
 * failed requests toast the message.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.MainListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.hjq.http.listener.HttpCallback
import okhttp3.Call

/**
 * An accost from the list: on "200" the row is marked accosted, so its next tap opens the chat.
 */
class PairFragmentsAccostSendListener(
    private val fragment: PairFragments,
    private val item: MainListApi.Row,
    private val position: Int
) : HttpCallback<ActiveAccostApi.ActiveAccostData>(fragment) {
    /**
     * onStart and onEnd are empty and do not call super, so this request shows no loading dialog.
     */
    override fun onStart(call: Call?) {}

    override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
        if (StringUtils.equals(result?.code, "200")) {
            item.accostStatus = "1"
            // The "selector_accost" payload is passed to the adapter's payload bind for this one
            // position.
            fragment.mAdapter.notifyItemChanged(position, "selector_accost")
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {}
}
