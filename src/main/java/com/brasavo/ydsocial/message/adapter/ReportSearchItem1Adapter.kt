/*
 * Binds search results from the intimate list as selectable rows: nickname, an "ID:" line from
 * invitationCode, a round avatar sized by whether avatarFrame is set, and a selection icon from a
 * nullable checked. It shares adapter_report_search_list and the "selector_report_status_search"
 * payload token with ReportSearchItemAdapter, so the same notify payload redraws the icon in
 * either list. The full convert sets every view, while the payload convert touches only ivSelect.
 * Both do nothing when the holder has no data binding.
 */
package com.brasavo.ydsocial.message.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterReportSearchListBinding
import com.brasavo.ydsocial.model.MyIntimateListNewApi

class ReportSearchItem1Adapter :
    BaseQuickAdapter<MyIntimateListNewApi.MyIntimateListChildNewData, BaseDataBindingHolder<AdapterReportSearchListBinding>>(
        R.layout.adapter_report_search_list, null
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterReportSearchListBinding>,
        item: MyIntimateListNewApi.MyIntimateListChildNewData
    ) {
        holder.dataBinding?.apply {
            item.apply {
                name.text = nickName.toString()
                id.text = "ID:${invitationCode}"

                // 45dp without a frame and 60dp with one. Both branches write the size so a
                // recycled row does not carry the last item's size, and reassigning layoutParams
                // makes the view pick up the change.
                val layoutParams = head.layoutParams
                if (avatarFrame.isNullOrEmpty()){
                    layoutParams.width = UIUtils.dp2px(context, 45f)
                    layoutParams.height = UIUtils.dp2px(context, 45f)
                }else{
                    layoutParams.width = UIUtils.dp2px(context, 60f)
                    layoutParams.height = UIUtils.dp2px(context, 60f)
                }
                head.layoutParams = layoutParams
                // thumbnail(0.1f) shows a tenth-size version first, and DiskCacheStrategy.ALL
                // keeps both the source and the cropped result on disk. The default picture shows
                // while loading or on failure.
                Glide.with(context).load(headImg).thumbnail(0.1f)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)// 占位图
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(head)
                // checked is nullable here. When it is null, the icon shows as unselected.
                ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
                // This runs after the reset above, so a non-null value simply overrides it: true
                // selects, and false writes the unselected icon again.
                checked.apply {
                    if (this!=null){
                        when(this){
                            true -> {
                                ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5)
                            }
                            false -> {
                                ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterReportSearchListBinding>,
        item: MyIntimateListNewApi.MyIntimateListChildNewData,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Same first-payload rule as the full-list adapter: any other first value does nothing.
        if (payloads[0].toString() == "selector_report_status_search") {
            holder.dataBinding?.apply {

                item.apply {
                    // Unlike the full bind there is no reset here. A null checked leaves whatever
                    // icon the row already shows.
                    checked.apply {
                        if (this!=null){
                            when(this){
                                true -> {
                                    ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5)
                                }
                                false -> {
                                    ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
                                }
                            }
                        }
                    }


                }
            }
        }
    }


}
