/*
 * Binds one RubyRechargeChildData into a view_item_vip_center row, showing a limited-time label
 * built from giftRubyNum, fixed 卡 texts and a selection marker.
 */
package com.brasavo.ydsocial.mine.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ViewItemVipCenterBinding
import com.brasavo.ydsocial.model.RubyRechargeApi

class VipCenterAdapter :
    BaseQuickAdapter<RubyRechargeApi.RubyRechargeChildData, BaseDataBindingHolder<ViewItemVipCenterBinding>>(
        R.layout.view_item_vip_center
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ViewItemVipCenterBinding>,
        item: RubyRechargeApi.RubyRechargeChildData
    ) {
        holder.dataBinding?.apply {
            // Here giftRubyNum is inserted as a discount figure, so "8" renders 限时8折.
            txt1.text = "限时" + "${item.giftRubyNum}" + "折"
            txt3.text="卡"
            txt4.text="卡"
            // Only img1 reflects selection. Selected rows show it and reset its background on
            // every bind, and unselected rows hide it.
            if (item.isSelected) {
                img1.visible()
                img1.setBackgroundResource(R.drawable.social_shape_vip_checked)

            } else {
                img1.gone()
            }
        }
    }
}
