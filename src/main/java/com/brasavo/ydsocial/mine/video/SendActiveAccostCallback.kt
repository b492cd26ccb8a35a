/*
 * Handles the server reply to an active-accost request made from ImageTextWebViewActivity. On code
 * "200" it marks both the shared row and the activity as accosted, swaps the accost icon and plays
 * a GIF in img1. On "401" it ends the login session. Any other code, or a transport failure, shows
 * a toast.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.ArticleDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendActiveAccostCallback(
    private val activity: ImageTextWebViewActivity,
    private val videoList: ArticleDetailApi.Row?
) :
    HttpCallback<ActiveAccostApi.ActiveAccostData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The row and the activity flag are both set to "1" so each holds the same accosted
            // state.
            videoList?.accostStatus = "1"
            activity.accost = "1"
            activity.binding?.accost?.setImageResource(R.mipmap.icon_pair_list_2)
            // img1 is made visible before the GIF is loaded into it.
            activity.binding?.img1?.visible()
            Glide.with(activity)
                .asGif()
                .load(R.mipmap.img_account_home_animation)
                .listener(GifRequestListener(activity))
                .into(activity.binding?.img1!!)
        }else if("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        }
        else {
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
