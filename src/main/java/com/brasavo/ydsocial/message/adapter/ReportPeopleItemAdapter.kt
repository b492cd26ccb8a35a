/*
 * Binds a list of selectable report options, each showing its type text and a selected or
 * unselected icon chosen by checked. The full convert draws both. The payload convert lets a
 * caller that notifies an item change with the "selector_report_status" payload redraw only the
 * icon, so the label is not rebound. The adapter starts with no list passed in.
 */
package com.brasavo.ydsocial.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterReportNewBinding
import com.brasavo.ydsocial.model.VideoConfigListApi

class ReportPeopleItemAdapter :
    BaseQuickAdapter<VideoConfigListApi.VideoConfigListChildData, BaseDataBindingHolder<AdapterReportNewBinding>>(
        R.layout.adapter_report_new, null
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterReportNewBinding>,
        item: VideoConfigListApi.VideoConfigListChildData
    ) {
        // A full bind sets the label and the selection icon. The payload overload redraws only the icon.
        holder.setText(R.id.txt1,item.type)
        holder.dataBinding?.ivSelect?.setImageResource(if (item.checked) com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5 else com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)

    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterReportNewBinding>,
        item: VideoConfigListApi.VideoConfigListChildData,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is compared. If the first value is anything else the row is left
        // as it was, so the token must match exactly and come first.
        if (payloads[0].toString() == "selector_report_status") {
            holder.dataBinding?.apply {
                item.apply {
                    // The same two icons as the full bind are used, so a partial redraw shows what
                    // a full bind would show for the same checked value.
                    if (checked){
                        ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5)
                    }else{
                        ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
                    }
                }
            }
        }
    }
}
