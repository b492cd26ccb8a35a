/*
 * Binds each broadcast sign-up record to a data-binding row. Each row shows the creation time,
 * then the broadcast title after a pink sign-up label rendered from HTML. It also shows an
 * optional advantage line and a rounded cover image taken from the first comma-separated URL. Rows
 * are recycled, so the advantage line and the image set their visibility on both paths of each
 * bind.
 */
package com.brasavo.ydsocial.square1.adapter

import android.text.Html
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterRecordBroadcastBinding
import com.brasavo.ydsocial.model.MyBroadcastRecordApi

class RecordBroadcastItemAdapter : BaseQuickAdapter<MyBroadcastRecordApi.Record, BaseDataBindingHolder<AdapterRecordBroadcastBinding>>(R.layout.adapter_record_broadcast) {
    override fun convert(holder: BaseDataBindingHolder<AdapterRecordBroadcastBinding>, item: MyBroadcastRecordApi.Record) {
        holder.dataBinding?.run {
            txt1.text =  item.createTime
            // The title is concatenated straight after the font markup, so any HTML inside
            // broadcastTitle is interpreted as well.
            txt2.text = Html.fromHtml("<font color='#F858A5'>报名了</font>"+item.broadcastTitle)
            // Only null hides the line; an empty string still shows it, blank.
            if(item.advantage!=null){
                txt3.visible()
                txt3.text =item.advantage
            }else txt3.hide()
            item.broadcastUrl?.let {
                // Only the first entry is displayed; for "a.jpg,b.jpg" img1 loads a.jpg and b.jpg
                // is ignored.
                val list = it.split(",")
                list.let {
                    when (it.size) {
                        0 -> {
                            img1.gone()
                        }
                        else -> {
                            // CenterCrop runs before RoundedCorners, so the corners are cut on the
                            // cropped bitmap; the 8dp radius is converted to pixels for the device
                            // density.
                            Glide.with(context).load(list[0])
                                .apply(
                                    RequestOptions().transform(
                                        CenterCrop(),
                                        RoundedCorners(SizeUtils.dp2px(8f))
                                    )
                                )
                                .placeholder(R.drawable.square_broadcast_error)
                                .error(R.drawable.square_broadcast_error)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(img1)
                            img1.visible()
                        }
                    }
                }
            } ?: run {
                // Clearing cancels any load still pending from a record previously bound to this
                // recycled view, so an old cover cannot land in the image after it is hidden.
                Glide.with(context).clear(img1)
                img1.gone()
            }
        }

    }
}
