/*
 * Shows picked media as a grid of rounded thumbnails, followed by one trailing add tile while
 * fewer than mSelectMax items are held. mDatas is the single shared state: getItemCount and
 * getItemViewType both derive the add tile's presence and position from its size, so every change
 * to mDatas must be followed by a notify call. Tapping the add tile hands control to the listener
 * set through setAddImageListener, which is expected to feed results back through
 * setLocalMediaList. Tapping a delete icon removes that item in place and renumbers the rows after
 * it.
 */
package com.brasavo.lib_base.view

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
import com.brasavo.lib_base.R

/**
 * spanSpacing is in dp and spanCount is the number of columns; together they set each tile's
 * height so that the tiles come out square.
 */
class ChooseImageNimChatsssAdapter(val context: Context, val mSelectMax: Int,private val spanSpacing: Float,  private val spanCount: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_ADD = 1
        const val TYPE_PICTURE = 2
    }

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private var mAddImageListener: (() -> Unit)? = null

    fun setAddImageListener(listener: () -> Unit) {
        mAddImageListener = listener
    }

    val mDatas: MutableList<LocalMedia> by lazy {
        ArrayList<LocalMedia>()
    }

    /**
     * Overwrites existing entries index by index without clearing, so mDatas must already hold at
     * least datas.size items and keeps its own size.
     */
    fun setLocalMediaList2(datas: MutableList<LocalMedia>) {
        LogUtils.wTag("当前数据", GsonUtils.toJson(datas))
        LogUtils.e(datas.size)
        for (index in 0 until datas.size){
            mDatas[index] = datas[index]
        }

        notifyDataSetChanged()
        LogUtils.e(datas.size)
    }

    /**
     * Replaces the whole list, so the add tile is shown again if the new list is shorter than
     * mSelectMax.
     */
    fun setLocalMediaList(datas: MutableList<LocalMedia>) {
        LogUtils.wTag("当前数据", GsonUtils.toJson(datas))
        mDatas.clear()
        mDatas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_ADD) {
            val v = mInflater.inflate(R.layout.view_add_nim_chat_setting_photo, parent, false)
            // Posted so that the parent has been measured; for example, width 1080px, spacing 8dp
            // at density 3 (24px) and 4 columns gives (1080 - 24*3)/4 = 252px.
            parent.post {
                    val width = parent.measuredWidth
                val height = (width - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
                v.layoutParams.height = height
            }
            viewHolder = AddImageViewHolder(v)
        } else {
            val v =
                mInflater.inflate(
                    R.layout.adapter_choose_add_nim_chat_setting_photo,
                    parent,
                    false
                )
            parent.post {
                    val width = parent.measuredWidth
                    val height =
                        (width - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
                    v.layoutParams.height = height
            }
            viewHolder = ImageViewHolder(v)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder as AddImageViewHolder
            holder.itemView.setOnClickListener {
                // Nothing happens without a listener; at the limit, a toast naming mSelectMax is
                // shown instead.
                if (mAddImageListener != null) {
                    if (mDatas.size < mSelectMax) {
                        mAddImageListener?.invoke()
                    } else {
                        val msg = String.format("%s%s%s", "最多选择", mSelectMax, "张")
                        ToastUtils.showShort(msg)
                    }
                }
            }
        } else {
            holder as ImageViewHolder
            // Returns before the image is loaded and before the delete listener is set, so a
            // recycled view keeps its previous content.
            if (mDatas.isEmpty()) {
                return
            }
            val media = mDatas[position]
            if (TextUtils.isEmpty(media.path)) {
                return
            }
            Glide.with(context)
                .load(media.path)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(2f))
                        )
                )
                .placeholder(R.drawable.shape_add_image)
                .error(R.drawable.shape_add_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivPhoto)
            // The lambda captures the bound position, which is why later rows must be rebound
            // after a removal.
            holder.ivDelete.setOnClickListener {
                if (position >= mDatas.size) {
                    return@setOnClickListener
                }
                mDatas.removeAt(position)
                notifyItemRemoved(position)
                // A full grid gets its add tile back after the last image.
                if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
                notifyItemChanged(mDatas.size, "selectorMax")
                if (mDatas.size == 0) {
                    notifyDataSetChanged()
                }
                // Rebinds every row after the removed one so that their delete listeners capture
                // the shifted positions.
                notifyItemRangeChanged(position, mDatas.size - position)
            }
        }
    }

    /**
     * With mSelectMax 9, 3 images give 4 rows (the add tile at 3), and 9 images give 9 rows with
     * no add tile.
     */
    override fun getItemCount(): Int {
        return if (mDatas.size == mSelectMax) {
            mDatas.size
        } else {
            mDatas.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When the grid is full, position mDatas.size is past the last row, so the add type never
        // occurs.
        return if (position == mDatas.size) TYPE_ADD else TYPE_PICTURE
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Partial updates with no payload fall back to the full bind above.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val payload = payloads[0].toString()
            if (payload == "selectorMax") {
                val addImageViewHolder = holder is AddImageViewHolder
            }
        }
    }

    /**
     * Holds the thumbnail view and the delete button for one picked item.
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
    }

    /**
     * Holds the add tile's image view.
     */
    class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAddImage: ImageView = itemView.findViewById(R.id.ivAdd)
    }

}
