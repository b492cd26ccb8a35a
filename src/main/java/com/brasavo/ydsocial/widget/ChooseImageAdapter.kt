/*
 * Shows the chosen LocalMedia items as a grid of image cells, plus one trailing add cell while
 * fewer than mSelectMax items are held. Callers fill mDatas through setLocalMediaList and register
 * the add callback with setAddImageListener. Each cell's height is set after the parent is
 * measured, so cells match the column width. The delete button edits mDatas in place and then
 * sends fine-grained notifications so that the positions and the add cell stay in step.
 */
package com.brasavo.ydsocial.widget

import android.annotation.SuppressLint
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
 * 选择图片
 */
class ChooseImageAdapter(val context: Context, val mSelectMax: Int, private val spanSpacing: Float, private val spanCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

  val mDatas: MutableList<LocalMedia> by lazy { ArrayList<LocalMedia>() }

  /**
   * Left uninitialized until setAddImageListener runs; the click handler checks isInitialized, so
   * tapping the add cell before then does nothing.
   */
  private lateinit var mAddImageListener: () -> Unit

  fun setAddImageListener(listener: () -> Unit) {
    mAddImageListener = listener
  }

  /**
   * Replaces the whole list and redraws every cell; it does not check the new size against
   * mSelectMax.
   */
  fun setLocalMediaList(datas: List<LocalMedia>) {
    LogUtils.wTag("当前数据", GsonUtils.toJson(datas))
    mDatas.clear()
    mDatas.addAll(datas)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holder: RecyclerView.ViewHolder
    val view: View
    if (viewType == TYPE_ADD) {
      view = mInflater.inflate(R.layout.view_add_photo, parent, false)
      // Posted so it runs after the parent has a measured width. For example, with width 1080,
      // spacing converting to 30px and spanCount 4, the height is (1080 - 30*3) / 4 = 247 after
      // integer division.
      parent.post {
        val spaceHeight = (parent.measuredWidth - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
        view.layoutParams.height = spaceHeight
      }
      holder = AddImageViewHolder(view)
    } else {
      view = mInflater.inflate(R.layout.adapter_choose_photo, parent, false)
      parent.post {
        val spaceHeight = (parent.measuredWidth - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
        view.layoutParams.height = spaceHeight
      }
      holder = ImageViewHolder(view)
    }
    return holder
  }

  @SuppressLint("SetTextI18n", "CheckResult")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (getItemViewType(position) == TYPE_ADD) {
      val addImageViewHolder = holder as AddImageViewHolder
      holder.itemView.setOnClickListener {
        if (::mAddImageListener.isInitialized) {
          // Limit check: at the limit, a toast shows the maximum instead of opening the picker.
          if (mDatas.size < mSelectMax) {
            mAddImageListener.invoke()
          } else {
            ToastUtils.showShort(String.format("%s%s%s", "最多选择", mSelectMax, "张"))
          }
        }
      }
    } else {
      val viewHolder = holder as ImageViewHolder
      if (mDatas.isEmpty()) return

      val media = mDatas[position]
      val path = media.path
      if (TextUtils.isEmpty(path)) return

      // Picks the image source. A cropped but uncompressed item uses cutPath, any compressed item
      // uses compressPath, and otherwise realPath is used. Only media.path is checked for
      // emptiness above.
      val pathCompress = when {
        media.isCut && !media.isCompressed -> media.cutPath //裁剪过

        media.isCompressed || (media.isCut && media.isCompressed) -> media.compressPath //压缩过

        else -> media.realPath //原图
      }

      // The image is center-cropped first and then given 2dp rounded corners; the same drawable
      // serves as placeholder and error image.
      Glide.with(context)
        .load(pathCompress)
        .apply(
          RequestOptions()
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(2f)))
        )
        .placeholder(R.drawable.shape_add_image)
        .error(R.drawable.shape_add_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(viewHolder.ivPhoto)

      // position is captured at bind time, so the range refresh below rebinds the later cells to
      // give their handlers current positions.
      viewHolder.ivDeleteImg.setOnClickListener {
        if (position >= mDatas.size)  //防止集合越界
          return@setOnClickListener
        mDatas.removeAt(position)
        notifyItemRemoved(position)
        // A full grid gets its add cell back after the last image.
        if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
        if (mDatas.size == 0) {
          notifyDataSetChanged()
        }
        //删除后更新position
        notifyItemRangeChanged(position, mDatas.size - position)
      }
    }
  }

  override fun getItemCount(): Int {
    // With mSelectMax 9, nine images give 9 cells and no add cell, while four images give 5 cells.
    if (mDatas.size == mSelectMax) {
      return mDatas.size
    }
    return mDatas.size + 1
  }

  override fun getItemViewType(position: Int): Int {
    // The cell just past the last image is the add cell.
    return if (position == mDatas.size) TYPE_ADD else TYPE_PICTURE
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // Only payload-free binds do a full bind; a "selectorMax" payload only runs a type check, so
    // the cell stays unchanged.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position)
    } else {
      if (payloads[0].toString() == "selectorMax") {
        val viewHolder = holder is AddImageViewHolder
      }
    }
  }

  /**
   * 照片类型
   */
  class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** 照片 */
    val ivPhoto: ImageView = itemView.findViewById(R.id.iv_photo)
    /** 删除 */
    val ivDeleteImg: ImageView = itemView.findViewById(R.id.iv_delete_img)
  }

  /**
   * 添加类型
   */
  class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** 添加*/
    val tvAddImage: ImageView = itemView.findViewById(R.id.tv_add_image)
  }

  /**
   * View type ids returned by getItemViewType and tested in onCreateViewHolder.
   */
  companion object {
    const val TYPE_ADD = 1
    const val TYPE_PICTURE = 2
  }
}
