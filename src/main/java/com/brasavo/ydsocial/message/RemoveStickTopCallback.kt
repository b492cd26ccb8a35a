/*
 * Mirrors the pin callback: after a conversation is unpinned, it rebuilds the fragment's
 * recent-contact list with that session's isTop cleared and re-sorts it through
 * RecentConversation.sortByRule.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.yunxin.kit.alog.ALog
import com.brasavo.ydsocial.uikit.data.RecentConversation

class RemoveStickTopCallback(
  private val homeFragment: MessageHomeFragment,
  private val sessionId: String
) : RequestCallback<Void> {

  override fun onSuccess(param: Void?) {
    ToastUtils.showShort("删除一个置顶会话成功")
    val data = homeFragment.mRecentContactAdapter.data
    val result = data.map {
      it.copy(isTop = if (it.contactId == sessionId) false else it.isTop)
    }
    ALog.i("removeStickTopSession onSuccess")
    homeFragment.mRecentContactAdapter.setList(RecentConversation.sortByRule(result))
  }

  override fun onFailed(code: Int) {
    // Code 419 gets its own toast and is not logged. Every other failure code is logged as a
    // warning and shown to the user with the code appended.
    if (code == 419) {
      ToastUtils.showShort("您的置顶人数已达上限")
    } else {
      ALog.w("removeStickTopSession onFailed And Code is $code")
      ToastUtils.showShort("取消置顶失败,错误码$code")
    }
  }

  override fun onException(exception: Throwable) {
    ALog.e("removeStickTopSession onException and exception msg is ${exception.message}")
  }
}
