/*
 * Handles the link-code response. On "200" it puts the returned data string on the system
 * clipboard and shows a success toast. On "401" it ends the login session. Other codes and
 * transport failures toast a message.
 */
package com.brasavo.ydsocial.mine.video

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.LinkCodeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendGetLinkCodeCallback(
    private val activity: ImageTextWebViewActivity
) :
    HttpCallback<LinkCodeApi.LinkCodeData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: LinkCodeApi.LinkCodeData?) {
        if(StringUtils.equals(result?.code, "200")) {
            // The clipboard service is looked up through the activity's own activity property.
            val cmb = activity.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // setPrimaryClip replaces whatever clip was there, so only result.data can be pasted
            // afterwards.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", result?.data))
            ToastUtils.showShort("复制成功")
        }else if(StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        }else {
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
