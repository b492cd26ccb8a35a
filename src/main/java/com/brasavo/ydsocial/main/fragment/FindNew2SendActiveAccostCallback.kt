/*
 * Handles the reply to a greeting sent from FindNew2Fragments for one published item. On "200" it
 * walks every adapter row, marks each row with the same userId as greeted and redraws it. It then
 * plays a greeting GIF in binding.img2. A "401" ends the login through LoginExpireQuit. Any other
 * code, or a failed request, shows the server or exception message as a toast.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.PublishInfoPageApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 发送打招呼接口逻辑
 */
class FindNew2SendActiveAccostCallback(
    private val fragment: FindNew2Fragments,
    private val item: PublishInfoPageApi.Row
) : HttpCallback<ActiveAccostApi.ActiveAccostData>(fragment) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
        if (StringUtils.equals(result?.code, "200")) {
            //成功将已打招呼的用户对应打招呼状态置为1 已打招呼
            for (i in 0 until fragment.mAdapter?.itemCount!!.toInt()) {
                if (fragment.mAdapter!!.getItem(i).userId == item.userId) {
                    // Status "1" makes a later tap on this row open the private chat instead of
                    // greeting again.
                    fragment.mAdapter?.getItem(i)?.accostStatus = "1"
                    fragment.mAdapter?.notifyItemChanged(i)
                }
            }
            //播放打招呼动画
            fragment.binding?.img2?.visible()
            // The GIF goes into img2, which was made visible just above. AccostGifListener, built
            // with the fragment, is attached to the load.
            Glide.with(fragment.requireActivity())
                .asGif()
                .load(R.mipmap.img_account_home_animation)
                .listener(
                    AccostGifListener(fragment)
                )
                .into(fragment.binding?.img2!!)

        } else if ("401" == result?.code) {
            // QuitLogin is given the hosting activity from requireActivity.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        // super.onFail runs first, then the exception message is toasted.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
