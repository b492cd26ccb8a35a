/*
 * Binds each gift item to a list row: the gift image is loaded round-cropped, with the default
 * avatar shown while loading or on error. The count text is set and then hidden when it is exactly
 * "1".
 */
package com.brasavo.ydsocial.ktv.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterRoomLivingDataBinding
import com.brasavo.ydsocial.model.KtvGiftVO

class RoomLivingDataAdapter : BaseQuickAdapter<KtvGiftVO,
        BaseDataBindingHolder<AdapterRoomLivingDataBinding>>(R.layout.adapter_room_living_data,){
    override fun convert(holder: BaseDataBindingHolder<AdapterRoomLivingDataBinding>, item: KtvGiftVO) {
        val binding = holder.dataBinding
        // Without a data binding the row stays unbound.
        binding ?: return
        Glide.with(context).load(item.giftUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
            .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
            .into(binding.head)
        binding.tvNum.text =item.giftNum

        // A single gift shows no count
        if (item.giftNum == "1"){
            // INVISIBLE keeps the count's layout space. Only the exact string "1" hides it; "01"
            // would still show.
            binding.tvNum.visibility = View.INVISIBLE
        }else{
            // Recycled holders may carry INVISIBLE from an earlier item, so visibility must be
            // reset here.
            binding.tvNum.visibility = View.VISIBLE
        }

    }
}
