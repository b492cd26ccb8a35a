/*
 * Handles the reply to ItemTypeAdapter's add-more-photos post. Code "200" may first open the
 * perfect-reward dialog through the adapter, then posts the string "success" on the default
 * EventBus. Code "401" ends the login through LoginExpireQuit and posts nothing. Any other code
 * also posts "success" and toasts msg. A network failure only toasts the exception message.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class MaterialsMoreActivityItemTypeAdapterSendPostAddMorePhotoCallback(
	private val adapter: MaterialsMoreActivity.ItemTypeAdapter
): HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData>(adapter) {
	override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
		// Only code "200" counts as success. A null result falls through to the last branch, which
		// still posts "success" and toasts a null message.
		if (StringUtils.equals(result?.code, "200")) {
			val data = result?.data
			if (data != null && data.haveReward) {
				// The reward dialog opens only when none exists or the existing one is not
				// showing, so repeated responses cannot stack dialogs.
				if (adapter.mPerfectRewardPop != null) {
					if (adapter.mPerfectRewardPop?.isShowing == false) {
						adapter.getPerfectRewardDialog(data.taskReward)
					}
				} else {
					adapter.getPerfectRewardDialog(data.taskReward)
				}
			}
			// Posted whether or not a reward was given.
			EventBus.getDefault().post("success")
		} else if ("401" == result?.code) {
			// This branch posts no EventBus event, so "success" listeners are not notified when
			// the session has expired.
			LoginExpireQuit.createLoginExpireQuit().QuitLogin(adapter.context)
		} else {
			EventBus.getDefault().post("success")
			ToastUtils.showShort(result?.msg)
		}
	}

	/**
	 * Neither method calls super, so any start or end handling in HttpCallback is skipped.
	 */
	override fun onStart(call: Call) {}

	override fun onEnd(call: Call) {}

	/**
	 * Unlike onStart and onEnd, failure does call super before showing the toast.
	 */
	override fun onFail(e: Exception?) {
		super.onFail(e)
		ToastUtils.showShort(e?.message)
	}
}
