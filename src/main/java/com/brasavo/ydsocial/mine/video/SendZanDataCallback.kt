/*
 * Handles the reply to a like request for one item shown in the fragment. On code "200" it reads
 * the returned data as one of four like types, adds one to the item's total count and to that
 * type's count, writes both into the views and puts the matching icon on the total view. It then
 * hides each per-type view whose count is zero and asks the adapter to redraw the row. A "401"
 * code ends the login session, and any other code or a failed request shows a short toast.
 */
package com.brasavo.ydsocial.mine.video

import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

/**
 * txt5 shows the total likeNum and carries the state icon; txt1 to txt4 show likeNumM, likeNumQ,
 * likeNumC and likeNumS in that order; position is the adapter row redrawn after a success.
 */
class SendZanDataCallback(
    private val fragment: MineVideoShowFragment,
    private val item: MineTrendsListApi.DynamicVO,
    private val txt5: TextView,
    private val txt1: TextView,
    private val txt2: TextView,
    private val txt3: TextView,
    private val txt4: TextView,
    private val position: Int
) : HttpCallback<DynamicLikeApi.DynamicLikeData
        >(fragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: DynamicLikeApi.DynamicLikeData?) {
        // A null result gives a null code, which fails both code checks and ends in the toast
        // branch with a null message.
        if (StringUtils.equals(result?.code, "200")) {
            // For example, data "2" stores "2" in hasLike, raises likeNum and likeNumQ by one each
            // and shows the second-type icon.
            if (result?.data.equals("1")) {
                item.hasLike = result?.data.toString()
                item.likeNum += 1
                txt5.text = item.likeNum.toString()
                item.likeNumM += 1
                txt1.text = item.likeNumM.toString()
                // fragment.activity!! throws if the fragment is no longer attached to an activity
                // when the reply arrives.
                val index = fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu6)
                txt5.setCompoundDrawablesWithIntrinsicBounds(index, null, null, null)
                txt5.setCompoundDrawablePadding(4)
            } else if (result?.data.equals("2")) {
                item.hasLike = result?.data.toString()
                item.likeNum += 1
                txt5.text = item.likeNum.toString()
                item.likeNumQ += 1
                txt2.text = item.likeNumQ.toString()
                val index = fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu7)
                txt5.setCompoundDrawablesWithIntrinsicBounds(index, null, null, null)
                txt5.setCompoundDrawablePadding(4)
            } else if (result?.data.equals("3")) {
                item.hasLike = result?.data.toString()
                item.likeNum += 1
                txt5.text = item.likeNum.toString()
                item.likeNumC += 1
                txt3.text = item.likeNumC.toString()
                val index = fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu8)
                txt5.setCompoundDrawablesWithIntrinsicBounds(index, null, null, null)
                txt5.setCompoundDrawablePadding(4)
            } else if (result?.data.equals("4")) {
                item.hasLike = result?.data.toString()
                item.likeNum += 1
                txt5.text = item.likeNum.toString()
                item.likeNumS += 1
                txt4.text = item.likeNumS.toString()
                val index = fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu9)
                txt5.setCompoundDrawablesWithIntrinsicBounds(index, null, null, null)
                txt5.setCompoundDrawablePadding(4)
            } else {
                item.hasLike = "0"
                val index = fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu5)
                txt5.setCompoundDrawablesWithIntrinsicBounds(index, null, null, null)
                txt5.setCompoundDrawablePadding(4)
            }
            txt5.setCompoundDrawablePadding(4)

            // These checks run after every success branch, so a zero count stays hidden, and a
            // non-zero count is made visible with its text refreshed.
            if (item.likeNumM == 0) {
                txt1.gone()
            } else {
                txt1.visible()
                txt1.text = item.likeNumM.toString()
            }
            if (item.likeNumQ == 0) {
                txt2.gone()
            } else {
                txt2.visible()
                txt2.text = item.likeNumQ.toString()
            }
            if (item.likeNumC == 0) {
                txt3.gone()
            } else {
                txt3.visible()
                txt3.text = item.likeNumC.toString()
            }
            if (item.likeNumS == 0) {
                txt4.gone()
            } else {
                txt4.visible()
                txt4.text = item.likeNumS.toString()
            }
            // With a null adapter the row is not redrawn, but the item and the views are already
            // updated.
            fragment.menuOrderAdapter?.notifyItemChanged(position)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // The toast comes after the base class has handled the failure, and it may show a null
        // message.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }


}
