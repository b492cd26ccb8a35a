/*
 * Displays a list of photo-wall images for one account, each loaded with Glide and cropped to
 * rounded corners. Tapping any image posts a TOP2PEvent carrying the account and list position
 * given to the constructor, so every image in one adapter sends the same event.
 */
package com.brasavo.ydsocial.entertainment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brasavo.ydsocial.databinding.AdapterEntertainmentMiquCountBinding
import com.brasavo.ydsocial.event.TOP2PEvent
import com.brasavo.ydsocial.model.SecretListApi
import org.greenrobot.eventbus.EventBus

class EntertainmentMiquImageAdapter(
    private val resList: List<SecretListApi.PhotoWall> = listOf(),
    private val activity: FragmentActivity?,
    private val imAccount:String,
    private val positionValue:Int
): RecyclerView.Adapter<EntertainmentMiquImageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EntertainmentMiquImageViewHolder {
        val imageBinding =
            AdapterEntertainmentMiquCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EntertainmentMiquImageViewHolder(imageBinding)
    }

    override fun onBindViewHolder(
        holder: EntertainmentMiquImageViewHolder,
        position: Int
    ) {

        // Each bound photo's postion field is reset to 0, which changes the item in the list
        // passed in.
        resList[position].postion = 0;

        // Caches on disk only and loads a thumbnail at 10% size first, then center-crops with a
        // 28dp corner radius; activity must be non-null.
        Glide.with(activity!!).load(resList[position].url).let {
            it.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).thumbnail(
                0.1f
            ).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(28f)))).placeholder(
                com.brasavo.lib_base.R.mipmap.ic_default_picture).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).priority(Priority.HIGH).into(holder.binding.imgSquarePicture)
        }

        holder.binding.imgSquarePicture.setOnClickListener {
            // The event values come from the constructor, not from position, so which image was
            // tapped is not sent.
            EventBus.getDefault().post(TOP2PEvent(imAccount,positionValue))
        }

    }

    override fun getItemCount(): Int {
        return resList.size
    }

}
