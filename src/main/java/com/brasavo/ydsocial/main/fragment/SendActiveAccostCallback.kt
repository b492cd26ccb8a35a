/*
 * Handles the reply to an accost request sent from the broadcast list. A "200" code updates the
 * matching list rows and plays a GIF in the fragment's img2 view, with a GifReadyListener
 * attached. A "401" code logs the user out, and other codes or request failures show a short
 * toast.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.BroadcastListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

//搭讪
class SendActiveAccostCallback(
    fragment: BroadcastFragments,
    record: BroadcastListApi.Record
) : HttpCallback<ActiveAccostApi.ActiveAccostData?>(fragment) {
    private var record: BroadcastListApi.Record? = record
    private var fragment: BroadcastFragments = fragment

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The !! throws if the adapter is null, even though the following lines use safe
            // calls.
            var num = fragment.mBroadcastAdapter?.itemCount!!
            // The same userId can appear in several rows, so every row is checked, updated and
            // redrawn with its own notifyItemChanged call.
            for (i in 0..num-1) {
                if (fragment.mBroadcastAdapter!!.getItem(i).userId.equals(record!!.userId)) {
                    fragment.mBroadcastAdapter?.getItem(i)?.accostStatus = "1"
                    fragment.mBroadcastAdapter?.notifyItemChanged(i)
                }
            }
            // The view is shown before Glide loads the GIF into it.
            fragment.binding?.img2?.visible()
            Glide.with(fragment.requireActivity())
                .asGif()
                .load(R.mipmap.img_account_home_animation)
                .listener(GifReadyListener(fragment))
                .into(fragment.binding!!.img2)
        }  else {
            // A null result also lands here and falls through to the toast with a null message.
            if ("401" == result?.code) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // Shows the exception's message, which may be null.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)

    }
      }
