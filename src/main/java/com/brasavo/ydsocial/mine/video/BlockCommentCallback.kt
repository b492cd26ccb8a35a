/*
 * Handles the server reply to a request that toggles comments on one dynamic item in
 * MineVideoShowFragment. On code "200" the returned data, "0" or "1", is written to the item's
 * closeComment and the adapter row at the given position is redrawn; "401" hands the activity to
 * LoginExpireQuit, and any other code only toasts the message.
 */
package com.brasavo.ydsocial.mine.video

import android.util.Log

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.BlockCommentApi
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class BlockCommentCallback(private val fragment: MineVideoShowFragment, private val item: MineTrendsListApi.DynamicVO, val position: Int) :
    HttpCallback<BlockCommentApi.BlockCommentData?>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: BlockCommentApi.BlockCommentData?) {
        // A null result has a null code, so it falls through to the final else branch.
        if (StringUtils.equals(result?.code, "200")) {
            Log.i("======aaa", "onSucceed: ${result?.data}")
            var mTitle = result?.data
            // Any data other than "0" or "1" leaves the item and row unchanged, but the message is
            // still shown.
            if (mTitle == "0"){
                item.closeComment = "0"
                fragment.menuOrderAdapter?.notifyItemChanged(position)
            }else if (mTitle == "1"){
                item.closeComment = "1"
                fragment.menuOrderAdapter?.notifyItemChanged(position)
            }
            ToastUtils.showShort(result?.msg)
        } else if (StringUtils.equals(result?.code,"401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }
}
