/*
 * Handles the group-purchase response for ShopMainFragment and fills the fragment's records1,
 * mAdapter2 and recycle2. On code "200" with items, it shows con5 and lays the items out in a
 * five-column grid. A tap on an item's con1 view opens either the VIP asset screen or the
 * exchange-mall web view, depending on that item's activityType and activityId. Code "401" goes to
 * LoginExpireQuit, and other codes are logged and shown as a toast.
 */
package com.brasavo.ydsocial.shop.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.Exchange.ExchangeMallShopWebViewActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.mine.MineAssetPoolVipActivity
import com.brasavo.ydsocial.model.GroupPurchaseApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

internal class GroupPurchaseHttpCallback(private val owner: ShopMainFragment) :
    HttpCallback<GroupPurchaseApi.GroupPurchaseData>(owner) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: GroupPurchaseApi.GroupPurchaseData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // 请求成功业务逻辑
            owner.records1 = result?.data
            // Both null and empty data hide con5, and then no adapter is created.
            owner.records1.isNullOrEmpty().yes {
                owner.binding?.con5?.gone()
            }.otherwise {
                owner.binding?.con5?.visible()
                // The adapter and the listeners below are rebuilt on each successful response,
                // replacing the previous mAdapter2.
                owner.mAdapter2 = owner.ItemTypeAdapter1(owner.records1!!)
                val gridLayoutManager = GridLayoutManager(owner.context, 5)
                owner.binding?.recycle2?.layoutManager = gridLayoutManager
                owner.binding?.recycle2?.adapter = owner.mAdapter2
                // Registering con1 as a child click view is what lets the listener below receive
                // taps on it.
                owner.mAdapter2!!.addChildClickViewIds(R.id.con1)

                owner.mAdapter2!!.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.con1) {
                        // The VIP check comes first, so a "VIP" item opens
                        // MineAssetPoolVipActivity with no extras even if it has an activityId.
                        if (owner.mAdapter2!!.getItem(position).activityType == "VIP") {
                            val intent = Intent(
                                owner.requireActivity(),
                                MineAssetPoolVipActivity::class.java,
                            )
                            owner.startActivity(intent)
                        } else if (StringUtils.isTrimEmpty(owner.mAdapter2!!.getItem(position).activityId)) {
                            // The "id" extra carries activityType, not an id, and "name" is always
                            // empty in both web-view branches.
                            val intent = Intent(
                                owner.requireActivity(),
                                ExchangeMallShopWebViewActivity::class.java,
                            ).putExtra("type", "1").putExtra("id",
                                owner.mAdapter2!!.getItem(position).activityType)
                                .putExtra("activityId", "")
                                .putExtra("name", "")
                            owner.startActivity(intent)
                        } else {
                            // This branch differs from the one above only in passing the item's
                            // real activityId.
                            val intent = Intent(
                                owner.requireActivity(),
                                ExchangeMallShopWebViewActivity::class.java,
                            ).putExtra("type", "1")
                                .putExtra("id", owner.mAdapter2!!.getItem(position).activityType)
                                .putExtra("activityId",
                                    owner.mAdapter2!!.getItem(position).activityId)
                                .putExtra("name", "")
                            owner.startActivity(intent)
                        }
                    }
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit()
                .QuitLogin(owner.requireActivity())
        } else {
            // Codes other than "200" and "401" are both logged and shown, even when msg is null.
            EasyLog.print(result?.msg)
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
