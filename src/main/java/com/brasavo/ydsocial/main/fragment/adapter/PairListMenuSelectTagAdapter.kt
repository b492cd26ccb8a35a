/*
 * Shows each PairListMenuSelectAdapter as a text tag. The background and text color depend on
 * isSelected. The adapter only reads that flag, so a caller changes it on the item and then
 * notifies the adapter to redraw.
 */
package com.brasavo.ydsocial.main.fragment.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brasavo.ydsocial.R

class PairListMenuSelectTagAdapter(list: MutableList<PairListMenuSelectAdapter>) :
    BaseQuickAdapter<PairListMenuSelectAdapter, BaseViewHolder>(
        R.layout.adapter_materials_more_select_tag_dialog,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: PairListMenuSelectAdapter) {
        holder.setText(R.id.tag, item.tag)

        val tag = holder.getView<TextView>(R.id.tag)
        // Both branches set the background and the text color, so a reused view never keeps the
        // other state's style.
        if (item.isSelected) {
            tag.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
            tag.setTextColor(context.getColor(R.color.c_f858a5))
        } else {
            tag.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_4fcccccc)
            tag.setTextColor(context.getColor(R.color.c_333333))
        }
    }

}
