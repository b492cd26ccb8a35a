package com.brasavo.ydsocial.entertainment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.databinding.AdapterFindListBinding

/**
 * One swipe card of [EntertainmentQuyueAdapter]; the adapter binds its views through [binding].
 */
class MainFragmentNewViewHolder(val binding: AdapterFindListBinding) : RecyclerView.ViewHolder(binding.root)
