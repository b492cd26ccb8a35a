package com.brasavo.ydsocial.entertainment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.databinding.AdapterEntertainmentMiquCountBinding

/**
 * One photo-wall image of EntertainmentMiquImageAdapter.
 */
class EntertainmentMiquImageViewHolder(val binding: AdapterEntertainmentMiquCountBinding) :
    RecyclerView.ViewHolder(binding.root)
