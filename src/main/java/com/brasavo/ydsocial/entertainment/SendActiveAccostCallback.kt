/*
 * Handles the reply to an accost request sent from EntertainmentMiquFragments for one list row. On
 * code 200 it marks the row as accosted, refreshes that row and plays a GIF in the fragment's
 * img1. A 401 goes to LoginExpireQuit, and other codes and failures show a toast.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.SecretListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendActiveAccostCallback(
    private val fragments: EntertainmentMiquFragments,
    private val item: SecretListApi.Row,
    private val position: Int
) :
    HttpCallback<ActiveAccostApi.ActiveAccostData?>(fragments) {

    /**
     * Left empty, so nothing the base class does on start runs for this request; onEnd is the
     * same.
     */
    override fun onStart(call: Call) {}
    override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {

        if (StringUtils.equals(result?.code, "200")) {
            // Mutates the row in place. The payload update redraws only the item at position,
            // which must still hold this row.
            item.accostStatus = "1"
            fragments.mAdapter.notifyItemChanged(position, "selector_accost")
            fragments.binding?.img1?.visible()
            Glide.with(fragments.requireActivity())
                .asGif()
                .load(R.mipmap.img_account_home_animation)
                .listener(EntertainmentMiquFragmentsSendActiveAccostGifListener(fragments))
                .into(fragments.binding?.img1!!)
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

    override fun onEnd(call: Call) {}

}
