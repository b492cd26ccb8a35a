/*
 * Handles the result of deleting a recent contact. On success it logs and posts a
 * BadgeChange2Event with an empty string on the default EventBus. Failure and exception only log.
 */
package com.brasavo.ydsocial.message

import com.netease.nimlib.sdk.RequestCallback
import com.netease.yunxin.kit.alog.ALog
import com.brasavo.ydsocial.event.BadgeChange2Event

import org.greenrobot.eventbus.EventBus

class DeleteNumMessageCallback : RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        ALog.i("deleteRecentContact onSuccess")
        EventBus.getDefault().post(BadgeChange2Event(""))
    }

    override fun onFailed(code: Int) {
        ALog.w("deleteRecentContact onFailed 删除最近联系人失败 $code")

    }

    override fun onException(exception: Throwable?) {
        ALog.e("deleteRecentContact onException - Message is : ${exception?.message}")
    }

}
