/*
 * Receives the outcome of an IM-side block of imAccount. On success it toasts, closes the
 * activity's block and share popups, then passes the same account to the activity's
 * addBlackPersion.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback

class BlockAccountCallback(
    private val mActivity: ImageTextWebViewActivity,
    private val imAccount: String
) :
    RequestCallback<Void?> {
    override fun onSuccess(unused: Void?) {
        ToastUtils.showShort("加入黑名单成功")
        mActivity.mPersonalCenterBlockPop.dismiss()
        mActivity.mPersonalCenterSharePop.dismiss()
        mActivity.addBlackPersion(imAccount)
    }

    /**
     * A failure code and an exception are handled alike: same toast, and no popup is closed.
     */
    override fun onFailed(i: Int) {
        ToastUtils.showShort("加入黑名单失败")
    }

    override fun onException(throwable: Throwable) {
        ToastUtils.showShort("加入黑名单失败")
    }
}
