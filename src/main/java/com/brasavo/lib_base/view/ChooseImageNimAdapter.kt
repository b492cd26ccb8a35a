/*
 * Backs a photo-picker grid. mDatas holds the chosen LocalMedia items, and an extra "add" cell
 * follows them until mSelectMax images are held. setLocalMediaList replaces the list and rebinds
 * every cell. Tapping the add cell calls the listener from setAddImageListener. Each image's
 * delete button removes its item in place and sends the matching change notices. After layout,
 * each cell's height is set to one column's share of the parent width.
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
 * 描述：图片选择适配器
 */
class ChooseImageNimAdapter(
    val context: Context,
    val mSelectMax: Int,
    private val spanSpacing: Float,
    private val spanCount: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * 点击添加图片跳转
     */
    private var mAddImageListener: (() -> Unit)? = null

    /**
     * getItemCount and getItemViewType both work out positions from this list's size, so any
     * change made from outside must be followed by a notify call.
     */
    val mDatas: MutableList<LocalMedia> by lazy { arrayListOf() }

    fun setAddImageListener(listener: () -> Unit) {
        mAddImageListener = listener
    }

    /**
     * The items are copied into mDatas, so later changes to the caller's list do not reach the
     * adapter.
     */
    fun setLocalMediaList(datas: List<LocalMedia>) {
        LogUtils.wTag("当前数据", GsonUtils.toJson(datas))
        this.mDatas.clear()
        this.mDatas.addAll(0, datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_ADD) {
            val itemView: View =
                mInflater.inflate(R.layout.view_add_photo_new, parent, false)
            // This is posted because the parent may not be measured yet when the holder is
            // created. For example, if the width is 1080, dp2px(spanSpacing) is 24 and spanCount
            // is 4, the height is (1080 - 24*3)/4 = 252.
            parent.post {
                val width = parent.measuredWidth
                val itemHeight: Int =
                    (width - SizeUtils.dp2px(spanSpacing) * (this.spanCount - 1)) / this.spanCount
                //设置高度
                itemView.layoutParams.height = itemHeight
            }
            holder = AddImageViewHolder(itemView)
        } else {
            val view = mInflater
                .inflate(R.layout.adapter_choose_photo_new, parent, false)
            parent.post {
                val width = parent.measuredWidth
                val itemHeight: Int =
                    (width - SizeUtils.dp2px(spanSpacing) * (this.spanCount - 1)) / this.spanCount
                //设置高度
                view.layoutParams.height = itemHeight
            }
            holder = ImageViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            val addImageViewHolder = holder as AddImageViewHolder
            holder.itemView?.setOnClickListener {
                if (mAddImageListener != null) {
                    // The callback runs only while fewer than mSelectMax images are held.
                    // Otherwise a toast reports the limit. If no listener is set, the tap does
                    // nothing.
                    if (mDatas.size < mSelectMax) {
                        mAddImageListener?.invoke()
                    } else {
                        ToastUtils.showShort(
                            String.format(
                                "%s%s%s",
                                "最多选择",
                                mSelectMax,
                                "张"
                            )
                        )
                    }
                }
            }
        } else {
            //已选照片
            val imageViewHolder = holder as ImageViewHolder
            if (mDatas.isEmpty()) return
            val media = mDatas[position]
            //ImageView
            val iv = imageViewHolder.ivPhoto
            val path: String
            if (media.path.isNullOrEmpty()) return
            // A cropped image that was not compressed uses cutPath. Any compressed image uses
            // compressPath. All other images use realPath.
            path = if (media.isCut && !media.isCompressed) { // 裁剪过
                media.cutPath
            } else if (media.isCompressed || (media.isCut && media.isCompressed)) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            } else {
                //原图
                media.realPath
            }
            // 图片加载
            val requestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(2f)))
                .placeholder(R.drawable.shape_add_image)
                .error(R.drawable.shape_add_image)
            Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv)
            //移除照片
            (imageViewHolder.ivDeleteImg)?.apply {
                this.setOnClickListener {
                    // The position is captured at bind time, so a stale tap beyond the current
                    // list end is ignored.
                    if (position >= mDatas.size) return@setOnClickListener
                    mDatas.removeAt(position)
                    notifyItemRemoved(position)
                    // A full grid gets its add cell back after the last image.
                    if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
                    if (mDatas?.size == 0) {
                        notifyDataSetChanged()
                    }
                    // This rebinds the rows after the removed one, so their delete listeners
                    // capture their new positions.
                    notifyItemRangeChanged(position, mDatas.size - position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // When the list is full, the add cell is left out. Otherwise there is one extra slot for
        // it.
        return if (mDatas.size == mSelectMax) {
            mDatas.size
        } else {
            mDatas.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The add cell is always the slot just after the last image.
        return if (position == mDatas.size) {
            //当前itemView，则为添加图片
            TYPE_ADD
        } else {
            TYPE_PICTURE
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, this falls back to a full bind. Otherwise only the first payload is
        // read.
        if (payloads.isNullOrEmpty()){
            onBindViewHolder(holder,position)
        }else{
            val payload = payloads[0].toString()
            if (payload == "selectorMax"){
                //可见最大数量改变
                if (holder is AddImageViewHolder){
                }
            }
        }
    }

    /**
     * 已选图片
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.iv_photo)
        val ivDeleteImg:ImageView = itemView.findViewById(R.id.iv_delete_img)
    }

    /**
     * 添加图片
     */
    class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAddImage: ImageView = itemView.findViewById(R.id.tv_add_image)
    }

    companion object {
        /**
         * These values are returned by getItemViewType and used in onCreateViewHolder to choose
         * which layout to inflate.
         */
        const val TYPE_ADD = 1
        const val TYPE_PICTURE = 2
    }
}
