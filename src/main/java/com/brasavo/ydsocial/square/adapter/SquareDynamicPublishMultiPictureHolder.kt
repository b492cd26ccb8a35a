package com.brasavo.ydsocial.square.adapter

import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicPublishMutiMediaItemBinding

/**
 * A picture cell of the media picked for publishing; the publish adapter fills its binding.
 */
class SquareDynamicPublishMultiPictureHolder(val binding: ViewItemSquareDynamicPublishMutiMediaItemBinding) :
    SquareDynamicPublishAbsMultiMediaHolder(binding.root)
