/*
 * Handles the result of pinning one conversation, given the fragment whose recent-contact adapter
 * it updates and the pinned session id. On success it rebuilds the adapter list with that entry
 * marked as top and re-sorts it through RecentConversation.sortByRule. Failures and exceptions
 * only toast or log.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.alog.ALog
import com.brasavo.ydsocial.uikit.data.RecentConversation

class AddStickTopCallback(
  private val homeFragment: MessageHomeFragment,
  private val sessionId: String
) : RequestCallback<StickTopSessionInfo> {

  override fun onSuccess(param: StickTopSessionInfo?) {
    ToastUtils.showShort("添加一个置顶会话成功")
    val data = homeFragment.mRecentContactAdapter.data
    // Builds copies of the entries, so only the entry whose contactId equals sessionId switches to
    // top, and every other entry keeps its flag.
    val result = data.map {
      it.copy(isTop = if (it.contactId == sessionId) true else it.isTop)
    }
    ALog.i("addStickTopSession onSuccess")
    homeFragment.mRecentContactAdapter.setList(RecentConversation.sortByRule(result))
  }

  override fun onFailed(code: Int) {
    if (code == 419) {
      ToastUtils.showShort("您的置顶人数已达上限")
    } else {
      ALog.w("addStickTopSession onFailed And Code is $code")
      ToastUtils.showShort("置顶失败,错误码$code")
    }
  }

  override fun onException(exception: Throwable) {
    ALog.e("addStickTopSession onException and exception msg is ${exception.message}")
  }
}
