/*
 * Receives the outcome of an IM-side unblock of the user in row. On success it closes the share
 * popup, resets textView to the block label and passes row.imAccount to the activity's
 * delBlackPersion.
 */
package com.brasavo.ydsocial.mine.video

import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback
import com.brasavo.ydsocial.model.ArticleDetailApi

class UnblockAccountCallback(
    private val mActivity: ImageTextWebViewActivity,
    private val textView: TextView,
    private val row : ArticleDetailApi.Row
) :
    RequestCallback<Void?> {
    override fun onSuccess(unused: Void?) {
        ToastUtils.showShort("移出黑名单成功")
        mActivity.mPersonalCenterSharePop.dismiss()
        textView.text = "拉黑"
        mActivity.delBlackPersion(row.imAccount)
    }

    /**
     * On failure or exception the button text is left unchanged.
     */
    override fun onFailed(i: Int) {
        ToastUtils.showShort("移出黑名单失败")
    }

    override fun onException(throwable: Throwable) {
        ToastUtils.showShort("移出黑名单失败")
    }
}
