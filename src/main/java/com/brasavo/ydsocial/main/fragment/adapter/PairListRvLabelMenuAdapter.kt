/*
 * Shows each string of list as one row of adapter_find_list_rv_label. convert puts the word into
 * that layout's txt1.
 */
package com.brasavo.ydsocial.main.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brasavo.ydsocial.R

/**
 * A list row's personality tags, one word each.
 */
class PairListRvLabelMenuAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_find_list_rv_label, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.txt1, item)
    }
}
