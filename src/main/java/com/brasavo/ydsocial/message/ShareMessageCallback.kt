/*
 * Receives the result of sending the image message. Success shows a toast and closes the activity,
 * while failure codes and exceptions are only logged, leaving the screen open.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback

class ShareMessageCallback(private val activity: MessageCloseFriendActivity) :
    RequestCallback<Void> {
    override fun onSuccess(result: Void?) {
        ToastUtils.showShort("分享成功")
        activity.finish()

    }

    override fun onFailed(code: Int) {
        LogUtils.e(code)
    }

    override fun onException(exception: Throwable?) {
        LogUtils.e(exception?.message)
    }

}
