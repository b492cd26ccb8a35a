/*
 * Binds one VIP price option into an adapter_social_recharge_vip row. The row shows a period
 * suffix chosen from priceSetting.type, an optional name, the price, the duration and the selected
 * styling. It reads the same item type as RechargeCenterLastAdapter but has no discount or reward
 * views.
 */
package com.brasavo.ydsocial.mine.vip.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterSocialRechargeVipBinding
import com.brasavo.ydsocial.model.VipPriceH5Api

class RechargeCenterVipAdapter :
    BaseQuickAdapter<VipPriceH5Api.VipPriceH5ChildData, BaseDataBindingHolder<AdapterSocialRechargeVipBinding>>(
        R.layout.adapter_social_recharge_vip
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterSocialRechargeVipBinding>,
        item: VipPriceH5Api.VipPriceH5ChildData
    ) {
        holder.dataBinding?.apply {
            // type is a string code from "0" to "3". These pick a month, quarter, year or
            // day-count suffix. Any other value leaves tvEmpty5 untouched, so a recycled row keeps
            // the suffix it last showed.
            when (item.priceSetting.type) {
                "0" -> {
                    tvEmpty5.text = "/月"
                }
                "1" -> {
                    tvEmpty5.text = "/季"

                }
                "2" -> {
                    tvEmpty5.text = "/年"
                }
                "3" -> {
                    // For type "3" the suffix comes from date, so date 7 gives /7天, matching the
                    // 会员时长7天 line below.
                    tvEmpty5.text = "/${item.priceSetting.date}天"
                }
            }
            if (item.vipName != null) {
                tvEmpty1.text = item.vipName
                tvEmpty1.visible()
            } else {
                tvEmpty1.gone()
            }
            // Only the currency sign is shrunk by the nested small tags.
            tvEmpty2.text = Html.fromHtml("<small><small>¥</small></small>${item.priceSetting.price}")
            tvEmpty3.text = "会员时长${item.priceSetting.date}天"
            if (item.isSelected) {
                clEmpty.setBackgroundResource(R.drawable.social_shape_checked)
                imgEmpty1.visible()
            } else {
                clEmpty.setBackgroundResource(R.drawable.social_shape_unchecked)
                imgEmpty1.gone()
            }
        }
    }
}
