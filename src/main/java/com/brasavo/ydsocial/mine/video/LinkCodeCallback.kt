/*
 * Receives a link code from the server and, on code "200", copies it to the system clipboard and
 * shows a confirmation toast. Code "401" triggers LoginExpireQuit for the fragment's activity, and
 * other codes show the server message. A request failure runs the base handler first, then toasts
 * the exception's message.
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

class LinkCodeCallback(private val fragment: MineVideoShowFragment) :
    HttpCallback<LinkCodeApi.LinkCodeData?>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: LinkCodeApi.LinkCodeData?) {
        // The copied text is result.data; the "Label" string is only the clip's description, not
        // its content.
        if (StringUtils.equals(result?.code, "200")) {
            //获取系统剪贴板
            val clipboard = fragment.activity!!
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData: ClipData = ClipData.newPlainText("Label", result?.data)

            //将剪贴数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData)
            //toast提示一下
            ToastUtils.showShort("复制成功")
        } else if (StringUtils.equals(result?.code,"401")) {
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
