/*
 * A RecyclerView adapter for a grid of picked images followed by one "add" tile, limited to
 * mSelectMax images. The item count is the list size plus one until the list is full, and the
 * position equal to the list size is always the add tile. Every bind writes the "size/max" counter
 * into mView. Deleting an image removes it from mDatas and sends notifications, including a
 * "selectorMax" payload that the payload bind uses only to refresh that counter.
 */
package com.brasavo.ydsocial.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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

class ChooseAddHelloSettingImageAdapter(
    val context: Context,
    val mSelectMax: Int,
    private val spanSpacing: Float,
    private val spanCount: Int,
    val mView: TextView
) :
    RecyclerView.
Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Public and mutable: setLocalMediaList replaces its contents, and the delete button removes
     * entries in place.
     */
    val mDatas: MutableList<LocalMedia> by lazy {
        arrayListOf<LocalMedia>()
    }

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_PICTURE = 2
    }


    /**
     * The add tile calls this only while fewer than mSelectMax images are held; otherwise it shows
     * a toast, and if no listener is set the click does nothing.
     */
    private var mAddImageListener: (() -> Unit)? = null
    fun setAddImageListener(listener: () -> Unit) {
        mAddImageListener = listener
    }

    /**
     * 刷新数据
     *
     * @param datas
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setLocalMediaList(datas: List<LocalMedia>) {
        LogUtils.wTag("当前数据", GsonUtils.toJson(datas))
        // The contents are copied in, so later changes to the caller's list do not reach the
        // adapter.
        mDatas.clear()
        mDatas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            val view = mInflater.inflate(R.layout.view_add_hello_setting_photo, parent, false)
            // Posted so that the parent's measured width is known. For example, a width of 1080px,
            // 8dp spacing at density 3 (24px) and spanCount 4 give (1080 - 24*3)/4 = 252px, using
            // integer division.
            parent.post {
                val w = parent.measuredWidth
                val sv = SizeUtils.dp2px(spanSpacing)
                val itemW = (w - sv *(spanCount - 1)) / spanCount
                view.layoutParams.height = itemW
            }
            AddImageViewHolder(view)
        } else {
            val view = mInflater.inflate(
                R.layout.adapter_choose_add_hello_setting_photo,
                parent,
                false
            )
            // Uses the same formula as the add tile, so both kinds of tile get the same height.
            parent.post {
                val w = parent.measuredWidth
                val sv = SizeUtils.dp2px(spanSpacing)
                val itemW = (w - sv * (spanCount -1)) / spanCount
                view.layoutParams.height = itemW
            }
            ImageViewHolder(view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            val holder = holder as AddImageViewHolder
            mView.text = "上传图片(${"${mDatas.size}/$mSelectMax"})"
            holder.itemView.setOnClickListener {
                mAddImageListener?.let {
                    if (mDatas.size < mSelectMax) {
                        it()
                    } else {
                        ToastUtils.showShort("最多选择${mSelectMax}张")
                    }
                }
            }
            return
        }
        mView.text = "上传图片(${"${mDatas.size}/$mSelectMax"})"
        val holder = holder as ImageViewHolder
        if (mDatas.isEmpty()) {
            return
        }
        val media = mDatas[position]
        if (TextUtils.isEmpty(media.path)) {
            return
        }
        val path: String
        // Cropped-only images use cutPath, and any compressed image uses compressPath. For
        // example, isCut=true with isCompressed=true selects compressPath, and false/false falls
        // back to realPath.
        path = if (media.isCut && !media.isCompressed) {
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
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(2f))))
            .placeholder(R.drawable.hello_pic_bg)
            .error(R.drawable.hello_pic_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.ivPhoto)
        holder.ivDelete.setOnClickListener {
            // The position is captured at bind time, so this guard stops a stale handler from
            // removing past the end of a list that has shrunk.
            if (position >= mDatas.size) {
                return@setOnClickListener
            }
            mDatas.removeAt(position)
            notifyItemRemoved(position)
            // A full grid gets its add tile back after the last image.
            if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
            // Index mDatas.size is now the add tile, so this partial rebind only refreshes its
            // counter text.
            notifyItemChanged(mDatas.size, "selectorMax")
            if (mDatas.size == 0) {
                notifyDataSetChanged()
            }
            // Rebinds the items that shifted up, so their delete handlers capture their new
            // positions.
            notifyItemRangeChanged(position, mDatas.size - position)
        }
    }


    override fun getItemCount(): Int {
        // When the list is full the add tile is dropped, so every position shows an image.
        return if (mDatas.size == mSelectMax) {
            mDatas.size
        } else mDatas.size + 1
    }


    override fun getItemViewType(position: Int): Int {
        return if (position == mDatas.size) TYPE_ADD else TYPE_PICTURE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind. Otherwise only the first payload is checked, and only
        // the "selectorMax" payload on the add tile updates the text.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val value = payloads[0].toString()
            if (value == "selectorMax") {
                if (holder is AddImageViewHolder) {
                    mView.text = "上传图片(${"${mDatas.size}/$mSelectMax"})"
                }
            }
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions make inflation fail right away if the layout lacks these ids.
         */
        val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)!!
        val ivDelete = itemView.findViewById<ImageView>(R.id.ivDelete)!!
    }


    class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAdd = itemView.findViewById<ImageView>(R.id.ivAdd)!!
    }

}
