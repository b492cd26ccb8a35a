package com.brasavo.ydsocial.square.adapter

import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaPlayerItemBinding

/**
 * A video cell of a dynamic's media grid (its cover; a tap opens the player).
 */
class SquareDynamicMultiVideoPlayerHolder(val binding: ViewItemSquareDynamicMutiMediaPlayerItemBinding) :
    SquareDynamicAbsMultiMediaHolder(binding.root)
