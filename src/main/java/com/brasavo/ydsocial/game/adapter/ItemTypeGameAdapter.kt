/*
 * Binds GameRoomUserHeadChildData records to rows of fragment_give_number_user_game_item, and
 * BaseQuickAdapter calls convert for each row it shows. Each row loads the record's headImg as a
 * circle-cropped image into img1, and sets img2 to one of two icons depending on the record's
 * checked flag. Code that changes checked on a record then calls refrshData with that row's
 * position so only that row is rebound.
 */
package com.brasavo.ydsocial.game.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.FragmentGiveNumberUserGameItemBinding
import com.brasavo.ydsocial.model.GameRoomUserHeadApi

class ItemTypeGameAdapter(records: MutableList<GameRoomUserHeadApi.GameRoomUserHeadChildData>?):
    BaseQuickAdapter<GameRoomUserHeadApi.GameRoomUserHeadChildData, BaseDataBindingHolder<FragmentGiveNumberUserGameItemBinding>>(R.layout.fragment_give_number_user_game_item,records) {


    /**
     * The index goes straight to notifyItemChanged, so it is an adapter position, and convert runs
     * again for that one row.
     */
    fun refrshData(index:Int){
        notifyItemChanged(index)
    }
    override fun convert(
        holder: BaseDataBindingHolder<FragmentGiveNumberUserGameItemBinding>,
        item: GameRoomUserHeadApi.GameRoomUserHeadChildData
    ) {

        val imageView = holder.getView<ImageView>(R.id.img1)
        val selectv = holder.getView<ImageView>(R.id.img2)
        // A thumbnail at 10% size shows first, the default picture covers both loading and a
        // failed load, and ALL caches the source and the transformed images on disk.
        Glide.with(context).load(item.headImg)
            .thumbnail (0.1f)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
            .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)

        // Both branches set an image because row views are reused; without the else branch, a
        // reused row would keep the previous record's icon.
        if (item.checked){
            selectv.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new6)
        }else{
            selectv.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new5)
        }

    }
}
