/*
 * Forwards the messages fetched for a list of recent contacts to
 * MessageHomeFragment.queryMessageData. It does so only when the result is non-null and has
 * exactly as many entries as recents. Otherwise, and on failure or exception, nothing happens.
 */
package com.brasavo.ydsocial.message

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

class QueryMessageUuidCallback(
  private val recents: MutableList<RecentContact>,
  private val homeFragment: MessageHomeFragment) :RequestCallback<List<IMMessage>>{
  override fun onSuccess(result: List<IMMessage>?) {
    if (result!=null&&result.size==recents.size){
      homeFragment.queryMessageData(recents,result)
    }
  }
  override fun onFailed(code: Int) {
  }
  override fun onException(exception: Throwable?) {
  }
}
