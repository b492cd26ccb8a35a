/*
 * Applies the server reply to a visibility toggle for one dynamic item. On code "200" the data
 * value "0" or "1" is written to item.seeSelf, the adapter row at position is redrawn, and the
 * passed tvSee label becomes "公开" (public) or "仅个人可见" (visible only to oneself). Code "401" sends
 * the activity to LoginExpireQuit, other codes toast the message, and request failures toast the
 * exception message.
 */
package com.brasavo.ydsocial.mine.video

import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.model.SeeSelfSettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class SeeSelfSettingCallback(private val fragment: MineVideoShowFragment, private val item: MineTrendsListApi.DynamicVO, private val position: Int, val tvSee: TextView) :
    HttpCallback<SeeSelfSettingApi.SeeSelfSettingData?>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: SeeSelfSettingApi.SeeSelfSettingData?) {
        if (StringUtils.equals(result?.code, "200")) {
            var mTitle = result?.data
            // Unlike the comment toggle, success shows no toast here, and an unexpected data value
            // changes neither the item nor the label.
            if (mTitle == "0"){
                item.seeSelf = "0"
                fragment.menuOrderAdapter?.notifyItemChanged(position)
                tvSee.text = "公开"
            }else if (mTitle == "1"){
                item.seeSelf = "1"
                fragment.menuOrderAdapter?.notifyItemChanged(position)
                tvSee.text = "仅个人可见"
            }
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
