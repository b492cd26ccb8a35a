/*
 * Handles the server reply to an accost request made from MainSlideDetailResultActivity. A "200"
 * code marks the passed record as accosted, restyles the card background, plays a one-shot GIF on
 * img1 through GifRequestListener and posts a HomeConversationEvent carrying the record's IM
 * account. A "401" code logs the user out, and any other code or a transport failure is shown as a
 * toast.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.event.HomeConversationEvent
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.UserDetailsNew3Api
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

class ActiveAccostCallback(
    private val activity: MainSlideDetailResultActivity,
    private val records: UserDetailsNew3Api.UserDetailsChildNew3Data
) :
    HttpCallback<ActiveAccostApi.ActiveAccostData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The record is changed in place, so the caller's object sees the new accost status
            // without another fetch.
            records.accostStatus = "1"
            activity.binding?.clEmpty14?.setBackgroundResource(R.mipmap.icon_find_list_8)
            activity.binding?.img1?.visible()
            // Loading with asGif makes the listener receive a GifDrawable, whose loop count it can
            // then set.
            val requestBuilder = Glide.with(activity).asGif().load(R.mipmap.img_account_home_animation).listener(
                GifRequestListener(activity)
            )
            requestBuilder.into(activity.binding?.img1!!)
            EventBus.getDefault().post(HomeConversationEvent(records.imAccount))
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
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
