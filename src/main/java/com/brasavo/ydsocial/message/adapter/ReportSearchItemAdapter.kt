/*
 * Binds MainListApi rows as selectable search results on the same layout as
 * ReportSearchItem1Adapter: nickname, an "ID:" line, a selection icon and a round avatar taken
 * from the photo wall. checked is used directly as a boolean, so both convert paths always set one
 * of the two icons. Avatars are 50dp without an avatar frame and 60dp with one. A notify carrying
 * the "selector_report_status_search" payload reaches the payload convert, which redraws only
 * ivSelect.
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
import com.brasavo.ydsocial.model.MainListApi

class ReportSearchItemAdapter :
    BaseQuickAdapter<MainListApi.Row, BaseDataBindingHolder<AdapterReportSearchListBinding>>(
        R.layout.adapter_report_search_list, null
    ) {
    /**
     * A full bind sets the selection icon from checked. The payload overload redraws only that icon.
     */
    override fun convert(
        holder: BaseDataBindingHolder<AdapterReportSearchListBinding>,
        item: MainListApi.Row
    ) {
        // When the holder has no binding, the whole row is skipped.
        holder.dataBinding?.apply {
            item.apply {

                name.text = nickName.toString()
                // holder.dataBinding is the same object as the apply receiver, so this writes the
                // id view of this row's binding.
                holder.dataBinding?.id?.text = "ID:${invitationCode}"
                if (checked){
                    ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.img_mine_asset_pool_recharge_bg_5)
                }else{
                    ivSelect.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect)
                }

                // Both sizes are always written so a reused row does not keep the previous item's
                // size, and the assignment back to head applies it.
                val layoutParams = head.layoutParams
                if (avatarFrame.isNullOrEmpty()){
                    layoutParams.width = UIUtils.dp2px(context, 50f)
                    layoutParams.height = UIUtils.dp2px(context, 50f)
                }else{
                    layoutParams.width = UIUtils.dp2px(context, 60f)
                    layoutParams.height = UIUtils.dp2px(context, 60f)
                }
                head.layoutParams = layoutParams

                // The avatar comes from the first photo-wall entry, not headImg. An empty
                // photoWallList loads nothing and shows the error image.
                Glide.with(context).load(photoWallList.firstOrNull()?.url).thumbnail(0.1f)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)// 占位图
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(head)
            }
        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterReportSearchListBinding>,
        item: MainListApi.Row,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is checked; any other first value leaves the row unchanged.
        if (payloads[0].toString() == "selector_report_status_search") {
            holder.dataBinding?.apply {

                item.apply {
                    // Both icons are covered, so this partial redraw matches what the full bind
                    // shows for the same checked value.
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
