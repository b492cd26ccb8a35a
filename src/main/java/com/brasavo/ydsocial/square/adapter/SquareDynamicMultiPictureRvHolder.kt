package com.brasavo.ydsocial.square.adapter

import com.brasavo.ydsocial.databinding.AdapterMineTrendsRvPictureBinding

/**
 * A picture cell of my own or liked dynamics' media grid; the adapters fill its binding when they create it.
 */
class SquareDynamicMultiPictureRvHolder(val binding: AdapterMineTrendsRvPictureBinding) :
    SquareDynamicAbsMultiMediaHolder(binding.root)
