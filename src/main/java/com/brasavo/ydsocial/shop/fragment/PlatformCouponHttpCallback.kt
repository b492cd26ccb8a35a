/*
 * Handles the platform-coupon list response for ShopMainFragment and fills the fragment's
 * records2, mAdapter3 and recycle3. On code "200" with rows, it shows con20 and lists the coupons
 * horizontally. A tap on a coupon's receive button either rejects it as already received, opens
 * the fragment's confirmation popup, or posts the claim right away. Code "401" goes to
 * LoginExpireQuit, and other codes are logged and shown as a toast.
 */
package com.brasavo.ydsocial.shop.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.PlatformCouponListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

internal class PlatformCouponHttpCallback(private val owner: ShopMainFragment) :
    HttpCallback<PlatformCouponListApi.PlatformCouponListData>(owner) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: PlatformCouponListApi.PlatformCouponListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // 请求成功业务逻辑
            owner.records2 = result?.rows

            // Both null and empty rows hide con20, and then no adapter is created.
            owner.records2.isNullOrEmpty().yes {
                owner.binding?.con20?.gone()
            }.otherwise {
                owner.binding?.con20?.visible()
                owner.mAdapter3 = owner.ItemTypeAdapter2(owner.records2!!)
                val layoutManager = LinearLayoutManager(owner.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                owner.binding?.recycle3?.layoutManager = layoutManager
                owner.binding?.recycle3?.adapter = owner.mAdapter3
                // Only the receive button is registered, so taps elsewhere on a coupon never reach
                // the listener.
                owner.mAdapter3!!.addChildClickViewIds(R.id.txt_shop_main_receive)

                owner.mAdapter3!!.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.txt_shop_main_receive) {
                        // A darkMatterNum of 0 or less skips the popup and the drawDown check and
                        // posts the claim at once. For example, darkMatterNum 0 with drawDown "0"
                        // still calls sendPostReceive.
                        if (owner.mAdapter3!!.getItem(position).darkMatterNum > 0) {
                            val drawDown = owner.mAdapter3?.getItem(position)?.drawDown
                            // Kotlin's nullable equals returns false for a null drawDown, so a
                            // missing value opens the popup. For example, darkMatterNum 3 with
                            // drawDown "1" or null opens DialogShopMainPopup.
                            if (drawDown.equals("0", false)) {
                                ToastUtils.showShort("你已领取过该优惠券,请勿重复领取")
                            } else {
                                // The popup gets only the position, so it depends on mAdapter3
                                // still holding the same items.
                                owner.DialogShopMainPopup(position)
                            }
                        } else {
                            owner.sendPostReceive(position,
                                owner.mAdapter3!!.getItem(position).couponId)
                        }
                    }
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit()
                .QuitLogin(owner.requireActivity())
        } else {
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
