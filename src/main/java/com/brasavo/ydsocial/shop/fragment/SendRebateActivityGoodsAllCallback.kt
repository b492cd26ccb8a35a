/*
 * Handles the response of the rebate-activity goods request for ShopMainFragment and fills a
 * horizontal goods list. On code "200" it stores the returned list in the fragment's records4,
 * hides con6 when that list is null or empty, and otherwise shows con6 and binds a new
 * ItemTypeAdapter4 to recycle5. Code "401" runs the login-expiry quit flow, and any other code or
 * a failed request shows a toast.
 */
package com.brasavo.ydsocial.shop.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.BooleanExt
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.Exchange.ExchangeMallShopWebViewActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.RebateActivityGoodsAllApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlin.NoWhenBranchMatchedException
import okhttp3.Call

class SendRebateActivityGoodsAllCallback(private val fragment: ShopMainFragment) : HttpCallback<RebateActivityGoodsAllApi.RebateActivityGoodsAllData>(
    fragment
) {


    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: RebateActivityGoodsAllApi.RebateActivityGoodsAllData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // Null result or data leaves records4 null, which the check below treats as empty.
            fragment.records4 = result?.data?.toMutableList()

            val date =fragment.records4
            // Empty list hides the section; otherwise the list is shown below
            val data = if (date.isNullOrEmpty()) {
                // Success only wraps the result of hiding con6, so its branch below does nothing
                // more.
                Success(fragment.binding?.con6?.gone())
            } else {
                OtherWise
            }

            when (data) {
                is Success<*> -> {}
                OtherWise -> {
                    fragment.binding?.con6?.visible()
                    // The !! holds here because this branch is reached only when records4 was
                    // non-empty.
                    val mlist =fragment.records4!!
                    // Each successful response creates a new adapter and layout manager, replacing
                    // the earlier ones.
                    fragment.mAdapter5 = fragment.ItemTypeAdapter4(mlist)
                    fragment.binding?.recycle5?.layoutManager = LinearLayoutManager(fragment.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    fragment.binding?.recycle5?.adapter =fragment.mAdapter5

                    // Only taps on con1 reach the listener, which opens the goods detail page with
                    // the tapped item's spuId as "id" and an empty activityId.
                    fragment.mAdapter5!!.addChildClickViewIds(R.id.con1)
                    fragment. mAdapter5!!.setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.con1 -> {
                                fragment.startActivity(Intent(fragment.requireActivity(), ExchangeMallShopWebViewActivity::class.java).putExtra("type","0").putExtra("name","goodsDetail").putExtra("id", fragment. mAdapter5!!.getItem(position).spuId).putExtra("activityId", ""))
                            }
                        }
                    }

                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // A null exception gives a null message to the toast.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
