/*
 * Applies the room-setting response to the fragment. On a "200" code it shows the rule text in
 * txt7, stores chorus and selfHi, picks createTotal by roomType and shows that amount per minute
 * in txtSelector. A "401" code runs the login-expiry quit, and other codes show the message.
 */
package com.brasavo.ydsocial.ktv

import android.text.Html
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.KtvRoomSettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class KtvRoomSettingCallback(private val fragment: CreateKtvRoomFragment): HttpCallback<KtvRoomSettingApi.KtvRoomSettingData>(fragment) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: KtvRoomSettingApi.KtvRoomSettingData?) {
        if (StringUtils.equals(result?.code, "200")){
            val data = result?.data
            fragment.binding?.txt7?.text = data?.rule
            // If data is null, chorus and selfHi become the string "null", because toString is
            // called on a nullable value.
            fragment.chorus = data?.chorus.toString()
            fragment.selfHi = data?.selfHi.toString()
            // A roomType other than "1" or "2" leaves createTotal unchanged.
            if (fragment.roomType == "1") {
                fragment.createTotal = fragment.chorus
            } else if (fragment.roomType == "2") {
                fragment.createTotal = fragment.selfHi
            }

            fragment.binding?.txtSelector?.text = Html.fromHtml("本房间将按照<font color='#F967AD'>" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(fragment.createTotal) + "玄铁矿石/分钟</font>向你收取服务费")
        } else if(StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireContext())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
