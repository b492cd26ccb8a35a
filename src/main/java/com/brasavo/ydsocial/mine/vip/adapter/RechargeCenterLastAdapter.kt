/*
 * Binds one VIP price option into an adapter_social_recharge_last row. The row shows a chat
 * discount badge, an optional name, the price, the duration in days, an optional red-send reward
 * line and the selected styling. Each optional view is shown or hidden in both branches of its
 * check, so recycled rows do not carry over the previous item's state.
 */
package com.brasavo.ydsocial.mine.vip.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterSocialRechargeLastBinding
import com.brasavo.ydsocial.model.VipPriceH5Api

class RechargeCenterLastAdapter :
    BaseQuickAdapter<VipPriceH5Api.VipPriceH5ChildData, BaseDataBindingHolder<AdapterSocialRechargeLastBinding>>(
        R.layout.adapter_social_recharge_last
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterSocialRechargeLastBinding>,
        item: VipPriceH5Api.VipPriceH5ChildData
    ) {
        holder.dataBinding?.apply {
            // Only an exact 0.0 hides the badge. Otherwise the Double is printed as Kotlin formats
            // it, so 8.5 shows 聊天享8.5折 and 8.0 shows 聊天享8.0折.
            if (item.priceSetting.discounting == 0.0) {
                tvEmpty.gone()
            } else {
                tvEmpty.visible()
                tvEmpty.text = "聊天享${item.priceSetting.discounting}折"
            }
            // A null vipName removes the name view instead of showing empty text.
            if (item.vipName != null) {
                tvEmpty1.text = item.vipName
                tvEmpty1.visible()
            } else {
                tvEmpty1.gone()
            }
            // The two nested small tags shrink only the currency sign, and the price after it
            // stays at full size.
            tvEmpty2.text = Html.fromHtml("<small><small>¥</small></small>${item.priceSetting.price}")
            tvEmpty3.text = "会员时长${item.priceSetting.date}天"
            // Any switch value other than exactly "0", such as "1", shows the reward line, with
            // redSendCount in the accent colour between white text.
            if (item.redSendSetting.switch == "0") {
                clEmpty1.hide()
            } else {
                clEmpty1.visible()
                tvEmpty4.text = Html.fromHtml(
                    "<font color='#FFFFFF'>得</font><font color='#FFC748'>${item.redSendSetting.redSendCount}</font><font color='#FFFFFF'>玄铁矿石</font>"
                )
            }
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
