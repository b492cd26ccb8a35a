/*
 * Shows chosen media as grid tiles, each with a delete button, followed by an add tile while fewer
 * than mSelectMax items are held. mDatas is the one backing list: setLocalMediaList replaces it,
 * delete clicks remove from it, and getItemCount and getItemViewType derive the tiles from its
 * size. Tapping the add tile calls the listener from setAddImageListener, but only when one is set
 * and the limit isn't reached. Each tile's height is set to the computed column width once the
 * parent is laid out.
 */
package com.brasavo.ydsocial.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.brasavo.ydsocial.R

/**
 * spanSpacing is in dp and spanCount is the column count; both must match the grid's layout
 * manager for the height math below to fit.
 */
class ChooseMaterialsMoreImageAdapter(val context: Context, val mSelectMax: Int, private val spanSpacing: Float, private val spanCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mAddImageListener: (() -> Unit)? = null

    private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    val mDatas: MutableList<LocalMedia> by lazy { ArrayList<LocalMedia>() }

    fun setAddImageListener(listener: () -> Unit) {
        mAddImageListener = listener
    }

    /**
     * Copies the given items into mDatas rather than keeping the caller's list, then redraws every
     * tile.
     */
    fun setLocalMediaList(datas: MutableList<LocalMedia>) {
        LogUtils.wTag("当前数据", GsonUtils.toJson(datas))
        mDatas.clear()
        mDatas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ADD -> {
                val view = mInflater.inflate(R.layout.adapter_materials_more_add_picture, parent, false)
                parent.run { post {
                    // Runs after layout because measuredWidth is 0 before then; e.g. width 1080px,
                    // spacing 4dp = 12px, 4 columns gives (1080 - 36) / 4 = 261px, using integer
                    // division.
                    val itemWidth = (measuredWidth - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
                    view.layoutParams.height = itemWidth
                } }
                AddImageViewHolder(view)
            }
            else -> {
                val view = mInflater.inflate(R.layout.adapter_choose_photo, parent, false)
                parent.run { post {
                    val itemWidth = (measuredWidth - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
                    view.layoutParams.height = itemWidth
                } }
                ImageViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder as AddImageViewHolder
            holder.itemView.setOnClickListener {
                // Without a listener the tap does nothing; at the limit a toast shows the maximum
                // instead.
                if (mAddImageListener != null) {
                    if (mDatas.size < mSelectMax) {
                        mAddImageListener?.invoke()
                    } else {
                        ToastUtils.showShort(String.format("%s%s%s", "最多选择", mSelectMax, "张"))
                    }
                }
            }
        } else {
            holder as ImageViewHolder
            // With an empty list only the add tile exists, so this is a guard.
            if (mDatas.isEmpty()) {
                return
            }
            val media = mDatas[position]
            if (TextUtils.isEmpty(media.path)) {
                return
            }
            // A crop-only item uses cutPath; any compressed item uses compressPath; otherwise
            // realPath.
            val path: String = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (media.isCompressed || media.isCut && media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            } else {
                // 原图
                media.realPath
            }
            Glide.with(context)
                .load(path)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(2f))))
                .placeholder(R.drawable.select_pic)
                .error(R.drawable.select_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivPhoto)
            holder.ivDeleteImg.setOnClickListener {
                // position was captured when this tile was bound, so it is checked against the
                // current size before removal.
                if (position < mDatas.size) {
                    mDatas.removeAt(position)
                    notifyItemRemoved(position)
                    // A full grid gets its add tile back after the last picture.
                    if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
                    if (mDatas.size == 0) {
                        notifyDataSetChanged()
                    }
                    // Rebinds the tiles after the removed one so their captured positions shift
                    // down by one.
                    notifyItemRangeChanged(position, mDatas.size - position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // With mSelectMax 9, nine items give nine tiles and no add tile; three items give four,
        // the add tile at index 3.
        return if (mDatas.size == mSelectMax) {
            mDatas.size
        } else {
            mDatas.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The add tile is always at index mDatas.size, after the last picture; when full, that
        // index is outside getItemCount.
        return if (position == mDatas.size) {
            TYPE_ADD
        } else {
            TYPE_PICTURE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload this falls back to a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads[0].toString() == "selectorMax") {
            val b = holder is AddImageViewHolder
        }
    }

    class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAddImage: ImageView = itemView.findViewById<View>(R.id.img1)!! as ImageView
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById<View>(R.id.iv_photo)!! as ImageView
        val ivDeleteImg: ImageView = itemView.findViewById<View>(R.id.iv_delete_img)!! as ImageView
    }

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_PICTURE = 2
    }
}
