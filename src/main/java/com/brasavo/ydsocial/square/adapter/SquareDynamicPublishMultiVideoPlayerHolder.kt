package com.brasavo.ydsocial.square.adapter

import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicPublishMutiMediaPlayerItemBinding

/**
 * A video cell of the media picked for publishing (its first frame; a tap opens the player).
 */
class SquareDynamicPublishMultiVideoPlayerHolder(val binding: ViewItemSquareDynamicPublishMutiMediaPlayerItemBinding) :
    SquareDynamicPublishAbsMultiMediaHolder(binding.root)
