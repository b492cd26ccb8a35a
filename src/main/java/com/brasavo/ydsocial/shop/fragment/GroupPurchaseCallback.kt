/*
 * Fills the group-purchase section of ShopMainFragment from a list reply. On code "200" the rows
 * are stored in records5, and the con22 container is either hidden or shown with a horizontal
 * recycle6 list backed by a new ItemTypeAdapter5. Tapping a row's con1 view opens
 * ExchangeMallShopWebViewActivity on that item's goodsId. Code "401" passes the activity to
 * LoginExpireQuit, and other codes are logged and shown as a toast.
 */
package com.brasavo.ydsocial.shop.fragment

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.Exchange.ExchangeMallShopWebViewActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.GroupPurchaseActivityApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class GroupPurchaseCallback(private val shopFragment: ShopMainFragment) :
    HttpCallback<GroupPurchaseActivityApi.GroupPurchaseActivityData?>(shopFragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: GroupPurchaseActivityApi.GroupPurchaseActivityData?) {
        if (StringUtils.equals(result?.code, "200")){
            // records5 is overwritten even with a null or empty list, so the fragment always holds
            // the latest reply rather than older rows.
            shopFragment.records5 = result?.rows

            // gone() runs right here while ext is built, so the empty case is already handled once
            // this if ends.
            val ext = if (shopFragment.records5.isNullOrEmpty()) {
                Success(shopFragment.binding?.con22?.gone())
            } else OtherWise

            when (ext) {
                is Success<*> -> ext.data
                OtherWise -> {
                    // The section is shown again because an earlier empty reply may have hidden
                    // it.
                    shopFragment.binding?.con22?.visible()
                    // OtherWise is only chosen when records5 is non-null and non-empty, which is
                    // why the !! holds here.
                    shopFragment.mAdapter6 = shopFragment.ItemTypeAdapter5(shopFragment.records5!!)
                    // Each reply builds a new adapter and a new horizontal layout manager,
                    // replacing whatever recycle6 held before.
                    val linearLayoutManager = LinearLayoutManager(shopFragment.context)
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    shopFragment.binding?.recycle6?.layoutManager = linearLayoutManager
                    shopFragment.binding?.recycle6?.adapter = shopFragment.mAdapter6
                    // Child clicks reach the listener below only for view ids registered here.
                    shopFragment.mAdapter6!!.addChildClickViewIds(R.id.con1)
                    shopFragment.mAdapter6!!.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.con1 -> {
                                shopFragment.startActivity(
                                    Intent(
                                        shopFragment.requireActivity(),
                                        ExchangeMallShopWebViewActivity::class.java
                                    )
                                        .putExtra("type","0")
                                        .putExtra("name","goodsDetail")
                                        .putExtra("id",shopFragment.mAdapter6!!.getItem(position).goodsId)
                                        .putExtra("activityId","")
                                )
                            }
                        }
                    }
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(shopFragment.requireActivity())
        } else {
            EasyLog.print(result?.msg)
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
