package com.brasavo.ydsocial.square.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.databinding.ViewItemSquareFamilyGroupSpecificBinding

/**
 * A ranked row of the family group list; the adapter gives its number badge a shape and colour.
 */
class SquareFamilyGroupSpecificHolder(val binding: ViewItemSquareFamilyGroupSpecificBinding) :
    RecyclerView.ViewHolder(binding.root)
