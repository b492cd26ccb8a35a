package com.brasavo.ydsocial.square.adapter

import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBinding

/**
 * A picture cell of a dynamic's media grid; the adapters fill its binding when they create it.
 */
class SquareDynamicMultiPictureHolder(val binding: ViewItemSquareDynamicMutiMediaItemBinding) :
    SquareDynamicAbsMultiMediaHolder(binding.root)
