/*
 * Handles the reply to a greeting request. On code "200" it marks every adapter row with the
 * greeted user's id as greeted, redraws those rows and plays a one-shot GIF over the screen
 * through GifLoadListener. "401" logs the user out, and other codes or failures show a toast with
 * the message.
 */
package com.brasavo.ydsocial.square

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.MineFollowListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

open class ActiveAccostCallback(
    private val fragment: SquareDynamicNewFragment,
    private val item: MineFollowListApi.Row
) : HttpCallback<ActiveAccostApi.ActiveAccostData?>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // Every row is scanned and matched by userId, so all rows for the same user are
            // updated, not only the tapped one.
            for (i in 0 until fragment.mAdapter!!.itemCount) {
                if (fragment.mAdapter!!.getItem(i).userId == item.userId) {
                    // 修改状态为已打招呼
                    val row = fragment.mAdapter?.getItem(i)
                    // "1" is a non-null status other than "0", so AccostClickListener sends later
                    // taps on this row to selectExpenses.
                    row?.accostStatus = "1"
                    fragment.mAdapter?.notifyItemChanged(i)
                }
            }
            // 播放gif
            fragment.binding?.img2?.visible()
            // img2 is made visible before the load, and ImgAnimationEndCallback hides it again
            // once the single loop ends.
            Glide.with(fragment.requireActivity())
                .asGif()
                .load(R.mipmap.img_account_home_animation)
                .listener(GifLoadListener(fragment))
                .into(fragment.binding?.img2!!)
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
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
