/*
 * Binds LikeConfigGetListApi.Row items to rows of adapter_entertainment_quyue_count, each showing
 * a rounded picture and the row's name. convert makes con3 visible and uses Glide to load
 * pictureUrl, or the bundled default picture when it is null. It then writes item.name into the
 * content text.
 */
package com.brasavo.ydsocial.entertainment.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterEntertainmentQuyueCountBinding
import com.brasavo.ydsocial.model.LikeConfigGetListApi

class EntertainmentQuyueItemTypeAdapter :
    BaseQuickAdapter<LikeConfigGetListApi.Row, BaseDataBindingHolder<AdapterEntertainmentQuyueCountBinding>>(R.layout.adapter_entertainment_quyue_count){


    private var activity: FragmentActivity? = null
    private var mAdapter: EntertainmentQuyueItemTypeAdapter? = null

    /**
     * Stores the activity and an adapter reference after construction; convert loads images with
     * the adapter's own context instead.
     */
    fun EntertainmentQuyueItemType(activity: FragmentActivity?, mAdapter: EntertainmentQuyueItemTypeAdapter){
        this.activity = activity
        this.mAdapter = mAdapter
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterEntertainmentQuyueCountBinding>, item: LikeConfigGetListApi.Row) {

        val mLargeImg = holder.getView<ImageView>(R.id.img_square_picture)
        val mHeadContent = holder.getView<TextView>(R.id.txt_square_content)

        val con3: ConstraintLayout = holder.getView(R.id.con3)

        // Called on every bind, so con3 is shown whatever visibility a recycled view arrives with.
        con3.visible()

        // Only null is tested: a null URL loads the default picture with the same 10dp
        // crop-and-round transform, so it matches real pictures in shape, while any non-null
        // string, empty included, is passed to Glide as it is.
        if (item.pictureUrl == null){
            Glide.with(context).load(com.brasavo.lib_base.R.mipmap.ic_default_picture).apply(RequestOptions().transform(
                CenterCrop(), RoundedCorners(
                SizeUtils.dp2px(10f))
            )).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(mLargeImg)
        }else{
            Glide.with(context).load(item.pictureUrl).apply(RequestOptions().transform(
                CenterCrop(), RoundedCorners(
                SizeUtils.dp2px(10f))
            )).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(mLargeImg)
        }

        // The name is set after the image request is queued.
        mHeadContent.setText(item.name)

    }
}
