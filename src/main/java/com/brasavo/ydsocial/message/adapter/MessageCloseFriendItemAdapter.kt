/*
 * Binds each close-friend row: nickname, intimacy value, a status label and a round avatar whose
 * size depends on whether the row has an avatar frame. The adapter is built with no initial list
 * and R.layout.item_close_firend. convert looks its four views up by id on the holder instead of
 * going through the binding object. It sets every one of them on each call, so a recycled row
 * keeps nothing from its previous item.
 */
package com.brasavo.ydsocial.message.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ItemContactBinding
import com.brasavo.ydsocial.model.MyIntimateListNewApi

class MessageCloseFriendItemAdapter :
    BaseQuickAdapter<MyIntimateListNewApi.MyIntimateListChildNewData, BaseDataBindingHolder<ItemContactBinding>>(
        R.layout.item_close_firend, null
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemContactBinding>,
        item: MyIntimateListNewApi.MyIntimateListChildNewData
    ) {

        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvStstus = holder.getView<TextView>(R.id.tvStstus)
        val tvIntimateValue = holder.getView<TextView>(R.id.tvIntimateValue)

        tvName.text = item.nickName
        tvIntimateValue.text = item.intimateValue

        // Both branches write width and height, so a recycled row never keeps the other size: 40dp
        // without a frame, 55dp with one. Assigning layoutParams back to the view makes it take
        // the new size.
        val layoutParams = ivAvatar.layoutParams
        if (item.avatarFrame.isNullOrEmpty()){
            layoutParams.width = UIUtils.dp2px(context, 40f)
            layoutParams.height = UIUtils.dp2px(context, 40f)
        }else{
            layoutParams.width = UIUtils.dp2px(context, 55f)
            layoutParams.height = UIUtils.dp2px(context, 55f)
        }
        ivAvatar.layoutParams = layoutParams
        // The status label shows only for a non-null whistleBanType other than "0"; null and "0"
        // both hide it. Every path sets the visibility, so reused rows stay in step with their
        // item.
        if (item.whistleBanType != null) {
            if (item.whistleBanType.equals("0")) {
                tvStstus.gone()
            } else {
                tvStstus.visible()
            }
        } else {
            tvStstus.gone()
        }


        // Circle-cropped load; the default avatar shows while loading and when headImg fails to
        // load.
        Glide.with(context).load(item.headImg)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)// 占位图
            .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(ivAvatar)


    }
}
