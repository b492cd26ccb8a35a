/*
 * Binds order records from AdultRecordListApi into list rows inflated from
 * adapter_minority_second_order through data binding. A full bind fills the order number, creation
 * time, price and selection icon. A partial bind with the payload "selector_status" redraws only
 * the icon, so a caller toggling isSelected can notify that payload instead of rebinding the whole
 * row.
 */
package com.brasavo.ydsocial.adult.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterMinoritySecondOrderBinding
import com.brasavo.ydsocial.model.AdultRecordListApi

class AdultFirstItemAdapter :
    BaseQuickAdapter<AdultRecordListApi.AdultRecordListChild3Data, BaseDataBindingHolder<AdapterMinoritySecondOrderBinding>>(R.layout.adapter_minority_second_order) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterMinoritySecondOrderBinding>,
        item: AdultRecordListApi.AdultRecordListChild3Data
    ) {

        // dataBinding may be null, and then the safe call skips every text and icon update for
        // this row.
        holder.dataBinding?.apply {
            txtOrder.text = "订单编号：${item.id}"
            txtTime.text = item.createTime.toString()
            txtPrice.text = "¥ ${item.payAccount}"
            txtStatus.text = item.payAccount.toString()
            // The icon follows isSelected on every full bind, so a recycled row never keeps the
            // previous item's selection state.
            if (item.isSelected) {
                ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5)
            } else {
                ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterMinoritySecondOrderBinding>,
        item: AdultRecordListApi.AdultRecordListChild3Data,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is read, through toString; any value other than "selector_status"
        // leaves the row unchanged.
        val status= payloads[0].toString()
        when(status){
            "selector_status"->{
                holder.dataBinding?.apply {
                    // This payload updates only the select icon; a full bind in the other
                    // convert sets it as well.
                    if (item.isSelected) {
                        ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5)
                    } else {
                        ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
                    }
                }
            }
        }
    }
}
