/*
 * Fills the seckill section of ShopMainFragment from a reply that lists activities, but only the
 * first activity's goods are used. The con21 container is hidden when there are no activities or
 * when the first one has no goods. Otherwise the goods are stored in records3 and shown in a
 * horizontal recycle4 list backed by a new ItemTypeAdapter3. Tapping a row's con1 view opens
 * ExchangeMallShopWebViewActivity on its goodsId. Code "401" passes the activity to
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
import com.brasavo.ydsocial.model.SecondsKillApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class SecondsKillCallback(private val shopFragment: ShopMainFragment) :
    HttpCallback<SecondsKillApi.SecondsKillData?>(shopFragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: SecondsKillApi.SecondsKillData?) {
        if (StringUtils.equals(result?.code, "200")){
            // A null result or null data counts as empty here, and gone() runs while ext is built.
            val ext = if (result?.data.isNullOrEmpty()) {
                Success(shopFragment.binding?.con21?.gone())
            } else OtherWise

            when (ext) {
                is Success<*> -> ext.data
                OtherWise -> {
                    // get(0) is reached only after the check above has found data non-empty.
                    // records3 is assigned only on this path, so an empty activity list leaves its
                    // earlier value in place.
                    shopFragment.records3 = result?.data?.get(0)?.secondKillGoodsVOS

                    // Hide the seckill section again when the first activity has no goods
                    val goodsExt = if (shopFragment.records3.isNullOrEmpty()) {
                        Success(shopFragment.binding?.con21?.gone())
                    } else OtherWise

                    when (goodsExt) {
                        is Success<*> -> goodsExt.data
                        OtherWise -> {
                            // The section is shown again in case an earlier reply had hidden it.
                            shopFragment.binding?.con21?.visible()
                            // records3!! holds because OtherWise is chosen only when records3 is
                            // non-null and non-empty.
                            shopFragment.mAdapter4 = shopFragment.ItemTypeAdapter3(shopFragment.records3!!)
                            // Each reply installs a new adapter and a new horizontal layout
                            // manager on recycle4, replacing the previous ones.
                            val linearLayoutManager = LinearLayoutManager(shopFragment.context)
                            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            shopFragment.binding?.recycle4?.layoutManager = linearLayoutManager
                            shopFragment.binding?.recycle4?.adapter = shopFragment.mAdapter4
                            // Only registered child ids trigger the item-child click listener.
                            shopFragment.mAdapter4!!.addChildClickViewIds(R.id.con1)
                            shopFragment.mAdapter4!!.setOnItemChildClickListener { adapter, view, position ->
                                when (view.id) {
                                    R.id.con1 -> {
                                        shopFragment.startActivity(Intent(shopFragment.requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                            .putExtra("type","0")
                                            .putExtra("name","goodsDetail")
                                            .putExtra("id",shopFragment.mAdapter4!!.getItem(position).goodsId)
                                            .putExtra("activityId","")
                                        )
                                    }
                                }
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
