/*
 * Applies the server's answer to a like request for one trends item, updating both the item's
 * counters and the TextViews of its row. On code "200" the returned data picks one of four
 * reaction kinds, "1" to "4". Each kind raises the total likeNum shown in txt5 and its own counter
 * shown in one of txt1 to txt4, and swaps txt5's left icon. Any other data marks the item as not
 * liked and shows or hides the four counter views by whether each count is zero. The adapter row
 * is then refreshed; code "401" ends the login, and any other code or a failure shows a toast.
 */
package com.brasavo.ydsocial.main

import android.annotation.SuppressLint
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
 * txt1 to txt4 each show one reaction counter, txt5 shows the total and carries the icon, and
 * position is the adapter row rebuilt after a success.
 */
class ZanHttpCallback(
    private val mainActivity: MainSlideDetailResultActivity,
    private val item: MineTrendsListApi.DynamicVO,
    private val txt5: TextView,
    private val txt1: TextView,
    private val txt2: TextView,
    private val txt3: TextView,
    private val txt4: TextView,
    private val position: Int
): HttpCallback<DynamicLikeApi.DynamicLikeData>(mainActivity) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    @SuppressLint("SetTextI18n")
    override fun onSucceed(result: DynamicLikeApi.DynamicLikeData?) {
        when {
            // A null result matches neither "200" nor "401", so it ends in the toast branch.
            StringUtils.equals(result?.code, "200") -> {
                // A null data makes every comparison false, which leads to the final else branch.
                if (result?.data.equals("1", false)) {
                    item.hasLike = result?.data.toString()
                    // likeNum counts all kinds together while likeNumM counts only kind "1"; with
                    // likeNum 5 and likeNumM 2, a "1" answer shows 6 in txt5 and 3 in txt1.
                    item.likeNum += 1
                    txt5.text = item.likeNum.toString()
                    item.likeNumM += 1
                    txt1.text = item.likeNumM.toString()
                    txt1.visible()
                    val drawable = mainActivity.activity!!.resources.getDrawable(R.mipmap.img_situation_menu6)
                    txt5.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    // The padding is in pixels, between the icon and the count text.
                    txt5.compoundDrawablePadding = 4
                    //textView添加drawableLeft
                } else if (result?.data.equals("2", false)) {
                    item.hasLike = result?.data.toString()
                    item.likeNum += 1
                    txt5.text = item.likeNum.toString()
                    item.likeNumQ += 1
                    txt2.text = item.likeNumQ.toString()
                    txt2.visible()
                    val drawable =
                        mainActivity.activity!!.resources.getDrawable(R.mipmap.img_situation_menu7)
                    txt5.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    txt5.compoundDrawablePadding = 4
                } else if (result?.data.equals("3", false)) {
                    item.hasLike = result?.data.toString()
                    item.likeNum += 1
                    txt5.text = item.likeNum.toString()
                    item.likeNumC += 1
                    txt3.text = item.likeNumC.toString()
                    txt3.visible()
                    val drawable =
                        mainActivity.activity!!.resources.getDrawable(R.mipmap.img_situation_menu8)
                    txt5.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    txt5.compoundDrawablePadding = 4
                } else if (result?.data.equals("4", false)) {
                    item.hasLike = result?.data.toString()
                    item.likeNum += 1
                    txt5.text = item.likeNum.toString()
                    item.likeNumS += 1
                    txt4.text = item.likeNumS.toString()
                    txt4.visible()
                    val drawable =
                        mainActivity.activity!!.resources.getDrawable(R.mipmap.img_situation_menu9)
                    txt5.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    txt5.compoundDrawablePadding = 4
                } else {
                    // This branch leaves every counter unchanged, including likeNum, and only
                    // syncs visibility and text, so a zero counter hides its view.
                    if (item.likeNumM == 0) {
                        //不显示该textview
                        txt1.gone()
                    } else {
                        txt1.visible()
                        txt1.text = item.likeNumM.toString()
                    }
                    if (item.likeNumQ == 0) {
                        //不显示该textview
                        txt2.gone()
                    } else {
                        txt2.visible()
                        txt2.text = item.likeNumQ.toString()
                    }
                    if (item.likeNumC == 0) {
                        //不显示该textview
                        txt3.gone()
                    } else {
                        txt3.visible()
                        txt3.text = item.likeNumC.toString()
                    }
                    if (item.likeNumS == 0) {
                        //不显示该textview
                        txt4.gone()
                    } else {
                        txt4.visible()
                        txt4.text = item.likeNumS.toString()
                    }
                    // "0" marks the item as not liked, and the icon below is the neutral one.
                    item.hasLike = "0"
                    val drawable =
                        mainActivity.activity!!.resources.getDrawable(R.mipmap.img_situation_menu5)
                    txt5.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    txt5.compoundDrawablePadding = 4
                }

                // The row is rebound from the changed item, so the adapter must hold this same
                // item object at this position; nothing happens if the adapter is null.
                mainActivity.menuOrderAdapter?.notifyItemChanged(position)
            }
            StringUtils.equals(result?.code, "401") -> {
                //退出登录
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(mainActivity)
            }
            else -> {
                // Any code other than "200" or "401" shows the server's message.
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // A failed request changes neither the item nor the views and only shows the exception
        // message.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
