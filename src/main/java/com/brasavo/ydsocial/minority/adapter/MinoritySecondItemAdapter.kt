/*
 * Fills each recharge record row with its order id, creation time, amount and a selection icon
 * that follows isSelected. A full bind sets every view; when a row is notified with the
 * "selector_status" payload, the payload overload swaps only the icon, so toggling a selection
 * does not rebind the text fields.
 */
package com.brasavo.ydsocial.minority.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterMinoritySecondOrderBinding
import com.brasavo.ydsocial.model.RechargeRecordListApi

class MinoritySecondItemAdapter :
    BaseQuickAdapter<RechargeRecordListApi.RechargeRecordListChild2Data, BaseDataBindingHolder<AdapterMinoritySecondOrderBinding>>(
        R.layout.adapter_minority_second_order,
        null
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterMinoritySecondOrderBinding>,
        item: RechargeRecordListApi.RechargeRecordListChild2Data
    ) {
        // Nothing is set when the holder carries no data binding.
        holder.dataBinding?.let {

            it.txtOrder.text = "订单编号：${item.id}"
            it.txtTime.text = item.createTime.toString()
            it.txtPrice.text = "¥ ${item.payAccount.toString()}"
            it.txtStatus.text = item.payAccount.toString()
            // Selected rows show the recharge background image, all others the unselected invoice
            // icon.
            if (item.isSelected) {
                it.ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5)
            } else {
                it.ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
            }

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterMinoritySecondOrderBinding>,
        item: RechargeRecordListApi.RechargeRecordListChild2Data,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Partial refresh: only the selection icon is updated
        when (payloads[0].toString()) {
            "selector_status" -> {
                // Only the first payload is read; any other payload value leaves the row
                // untouched.
                holder.dataBinding?.let {


                    // Keep this choice in step with the full bind so both paths show the same icon
                    // for a given isSelected.
                    if (item.isSelected) {
                        it.ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5)
                    } else {
                        it.ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
                    }
                }

            }

        }

    }


}
