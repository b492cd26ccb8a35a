/*
 * Binds one recharge package into an adapter_social_recharge row, showing the bonus-count label,
 * the money text, giftRubyAmount and the selected styling. BaseQuickAdapter calls convert for each
 * row it binds, and convert reads only the item, so a selection change appears once the item's
 * isSelected flag changes and the row is rebound.
 */
package com.brasavo.ydsocial.mine.vip.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterSocialRechargeBinding
import com.brasavo.ydsocial.model.RubyRechargeApi

class RechargeCenterAdapter :
    BaseQuickAdapter<RubyRechargeApi.RubyRechargeChildData, BaseDataBindingHolder<AdapterSocialRechargeBinding>>(
        R.layout.adapter_social_recharge
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterSocialRechargeBinding>,
        item: RubyRechargeApi.RubyRechargeChildData
    ) {
        holder.dataBinding?.apply {
            // giftRubyNum is compared as text, so only the exact string "0" shows 无赠送; a value
            // like "00" falls to the else branch and shows 含赠送00个.
            if (item.giftRubyNum == "0") {
                tvEmpty.text = "无赠送"
            } else {
                tvEmpty.text = "含赠送${item.giftRubyNum}个"
            }

            // moneyStr is parsed as HTML, so any markup it carries is rendered; moneyStr "6" shows
            // ¥6.
            tvEmpty2.text = Html.fromHtml("¥${item.moneyStr}")
            tvEmpty3.text = item.giftRubyAmount.toString()
            // Both branches set the background and the check icon, so a recycled row cannot keep
            // the previous item's selected look.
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
