/*
 * Applies the server's answer to a like request for one feed row. On code "200" it reads the
 * reaction type in data ("1" to "4"), stores it in the row's hasLike, raises the total and
 * per-type like counts, writes them into the matching TextViews, and swaps the icon on txt5. It
 * then asks the fragment's adapter to rebind that position. Code "401" ends the session, and other
 * codes or request failures show a toast.
 */
package com.brasavo.ydsocial.main.fragment

import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.model.PublishInfoPageApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/* 发送点赞 */
 class SendZanCallback(private val fragments: FindNew2Fragments, private val item: PublishInfoPageApi.Row, private val txt5: TextView, private val txt1: TextView, private val txt2: TextView, private val txt3: TextView, private val txt4: TextView, private val position: Int) : HttpCallback<DynamicLikeApi.DynamicLikeData>(fragments) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    /**
     * Every field is mutated in place on the row, so the redraw at the end shows the new values.
     */
    override fun onSucceed(result: DynamicLikeApi.DynamicLikeData?) {
        if (StringUtils.equals(result?.code,"200")){
            // For example, data "1" with likeNum 5 and likeNumM 2 leaves txt5 at 6, txt1 at 3 and
            // the menu6 icon.
            if (result?.data=="1") {
                item?.hasLike= result?.data!!
                item?.let { item -> item.likeNum = item.likeNum + 1
                    txt5!!.text = item?.likeNum.toString() }
                item?.let { item1 -> item1.likeNumM = item1.likeNumM + 1
                    txt1!!.text = item?.likeNumM.toString() }
                txt5.setCompoundDrawablesWithIntrinsicBounds(fragments.activity!!.resources.getDrawable(R.mipmap.img_situation_menu6), null, null, null)
                txt5.compoundDrawablePadding= 4
            } else  if (result?.data=="2") {
                item?.hasLike= result?.data!!

                item?.let { item -> item.likeNum = item.likeNum + 1
                    txt5.text = item?.likeNum.toString() }
                item?.let { item2 -> item2.likeNumQ = item2.likeNumQ + 1
                    txt2!!.text = item?.likeNumQ.toString() }

                txt5.setCompoundDrawablesWithIntrinsicBounds(fragments.activity!!.resources.getDrawable(R.mipmap.img_situation_menu7), null, null, null)
                txt5.compoundDrawablePadding= 4
            }
            else  if (result?.data=="3") {
                item?.hasLike= result?.data!!

                item?.let { item -> item.likeNum = item.likeNum + 1
                    txt5.text = item?.likeNum.toString() }
                item?.let { item3 -> item3.likeNumC = item3.likeNumC + 1
                    txt3!!.text = item?.likeNumC.toString() }

                txt5.setCompoundDrawablesWithIntrinsicBounds(fragments.activity!!.resources.getDrawable(R.mipmap.img_situation_menu8), null, null, null)
                txt5.compoundDrawablePadding= 4
            }
            else  if (result?.data=="4") {
                item?.hasLike= result?.data!!

                item?.let { item -> item.likeNum = item.likeNum + 1
                    txt5.text = item?.likeNum.toString() }
                item?.let { item4 ->  item4.likeNumS = item4.likeNumS + 1
                    txt4!!.text = item?.likeNumS.toString() }

                txt5.setCompoundDrawablesWithIntrinsicBounds(fragments.activity!!.resources.getDrawable(R.mipmap.img_situation_menu9), null, null, null)
                txt5.compoundDrawablePadding= 4
            } else {
                item?.hasLike= "0"
                txt5.setCompoundDrawablesWithIntrinsicBounds(fragments.activity!!.resources.getDrawable(R.mipmap.img_situation_menu5), null, null, null)
                txt5.compoundDrawablePadding= 4
            }
            // Runs after each success branch, so the item at position is rebound.
            fragments.mAdapter?.notifyItemChanged(position)
        } else {
            // An expired token forces the login-expiry quit instead of a toast.
            if (result?.code == "401") {// token 过期
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragments.requireActivity())
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * Transport errors never reach onSucceed, so only the exception message is shown.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
