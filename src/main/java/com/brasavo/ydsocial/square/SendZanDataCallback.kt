/*
 * Applies the server's reply to a reaction request on one feed item. On code "200", a data value
 * of "1" to "4" picks one of four per-kind counters. That counter and the total likeNum are each
 * raised by one, written to their TextViews, and txt5 gets that kind's icon. Any other data value
 * marks the item as not reacted and restores the default icon. The shared item model is changed in
 * place, and the adapter row at position is then refreshed. Code "401" ends the session, and other
 * codes or failures show a toast.
 */
package com.brasavo.ydsocial.square

import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.model.MineFollowListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * txt5 shows the total and carries the icon, and txt1 to txt4 show the four per-kind counts. The
 * fragment supplies the activity for drawables and the adapter to refresh.
 */
open class SendZanDataCallback(
    private val fragment: SquareDynamicNewFragment,
    private val item: MineFollowListApi.Row,
    val txt5: TextView,
    val txt1: TextView,
    val txt2: TextView,
    val txt3: TextView,
    val txt4: TextView, private val position: Int
) : HttpCallback<DynamicLikeApi.DynamicLikeData>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: DynamicLikeApi.DynamicLikeData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // A null result or null data compares unequal to every value and ends in the final
            // else. Example: data "2" raises likeNum and likeNumQ by one each, updates txt5 and
            // txt2, and sets the menu7 icon.
            if (result?.data.equals("1")) {
                item.hasLike = result?.data.toString()
                item.likeNum++
                txt5.text = item.likeNum.toString()

                item.likeNumM++
                txt1.text = item.likeNumM.toString()
                txt5.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu6), null, null, null
                )
                txt5.compoundDrawablePadding = 4
            } else if (result?.data.equals("2")) {
                item.hasLike = result?.data.toString()
                item.likeNum++
                txt5.text = item.likeNum.toString()
                item.likeNumQ++
                txt2.text = item.likeNumQ.toString()
                txt5.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu7), null, null, null
                )
                txt5.compoundDrawablePadding = 4
            } else if (result?.data.equals("3")) {
                item.hasLike = result?.data.toString()
                item.likeNum++
                txt5.text = item.likeNum.toString()
                item.likeNumC++
                txt3.text = item.likeNumC.toString()
                txt5.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu8), null, null, null
                )
                txt5.compoundDrawablePadding = 4
            } else if (result?.data.equals("4")) {
                item.hasLike = result?.data.toString()
                item.likeNum++
                txt5.text = item.likeNum.toString()
                item.likeNumS++
                txt4.text = item.likeNumS.toString()
                txt5.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu9), null, null, null
                )
                txt5.compoundDrawablePadding = 4
            } else {
                // This path only resets hasLike and the icon; none of the counters are changed
                // here.
                item.hasLike = "0"
                txt5.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.activity!!.resources.getDrawable(R.mipmap.img_situation_menu5), null, null, null
                )
                txt5.compoundDrawablePadding = 4
            }
            // Runs only after a "200" reply. Nothing is refreshed when mAdapter is null.
            fragment.mAdapter?.notifyItemChanged(position)
        } else if (StringUtils.equals(result?.code, "401")) {
            // requireActivity throws if the fragment is no longer attached.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Network or parse failures only show the exception message; the item and views stay
     * unchanged.
     */
    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
