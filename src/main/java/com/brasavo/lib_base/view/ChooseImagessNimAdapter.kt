/*
 * Lists image paths as strings for a grid and uses an empty string as an add tile at the end until
 * the count reaches max. Taps on that tile go to the listener set by setAddImageListener, and each
 * photo's delete button removes that photo.
 */
package com.brasavo.lib_base.view

import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brasavo.lib_base.R

class ChooseImagessNimAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_choose_add_nim_chat_setting_photo) {
    private var mAddImageListener: (() -> Unit)? = null

    //数量上限，未达到时在末尾追加添加按钮
    var max = 3

    fun setAddImageListener(listener: () -> Unit) {
        this.mAddImageListener = listener
    }

    init {
        // An empty adapter still shows one add tile.
        data.add("")
    }

    override fun setNewInstance(list: MutableList<String>?) {
        // Changes the caller's list. With max 3, two paths become three items ending in the add
        // tile, while three paths get no tile. A null list is passed on unchanged.
        if (list != null && list.size < max) {
            list.add("")
        }
        super.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        if (item == "") {
            holder.setGone(R.id.ivDelete, true)
            holder.setBackgroundResource(
                R.id.ivPhoto,
                R.mipmap.icon_nim_chat_setting_img_bg
            )
            // With no listener set, tapping the add tile does nothing.
            holder.itemView.setOnClickListener {
                mAddImageListener?.let {
                    // data.size counts the add slot, so the photos are one fewer.
                    if (data.size - 1 >= max) {
                        ToastUtils.showShort(
                            String.format(
                                "%s%s%s",
                                "最多选择",
                                max,
                                "张"
                            )
                        )
                    } else {
                        it()
                    }
                }
            }
        } else {
            holder.setGone(R.id.ivDelete, false)
            Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.ivPhoto))

            holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                removeAt(holder.bindingAdapterPosition)
                // A full list had no add slot; below max it comes back at the end.
                if (!data.contains("")) addData("")
            }
        }
    }
}
