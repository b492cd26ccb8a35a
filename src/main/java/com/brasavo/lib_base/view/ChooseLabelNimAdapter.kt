/*
 * Shows text labels with delete buttons plus a trailing "+添加" tile, marked by an empty-string
 * item, that opens a bottom popup for typing a new label. Saving inserts the label just before
 * that tile, so the tile stays last.
 */
package com.brasavo.lib_base.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.getTextZ
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * @Description:选择标签
 */
class ChooseLabelNimAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_nim_label_delete) {
    //数量上限，未达到时在末尾追加添加按钮
    var max = 9999

    /**
     * An empty adapter still shows the add tile.
     */
    init {
        data.add("")
    }

    override fun setNewInstance(list: MutableList<String>?) {
        // The add tile is appended only while the list holds fewer than max labels, and the
        // caller's list itself is changed.
        if (list != null && list.size < max) {
            list.add("")
        }
        super.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        if (item == "") {
            holder.setGone(R.id.delete, true)
            holder.setText(R.id.label, "+添加")
            holder.itemView.setOnClickListener {
                getAddLabelPop()
            }
        } else {
            holder.setGone(R.id.delete, false)
            holder.setText(R.id.label, item)
            holder.getView<ImageView>(R.id.delete).setOnClickListener {
                removeAt(holder.bindingAdapterPosition)
            }
        }
    }


    /**
     * Reassigned on each tap of the add tile. The click handlers read this field when clicked, so
     * they act on the popup that was just shown.
     */
    lateinit var mAddLabelPop: BasePopupWindow
    private fun getAddLabelPop() {
        // A fresh content view is inflated each time, so the input starts empty.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_label, null)
        val dismiss = contentView.findViewById<ImageView>(R.id.dismiss)
        val etLabel = contentView.findViewById<EditText>(R.id.etLabel)
        val save = contentView.findViewById<TextView>(R.id.save)

        dismiss.setOnClickListener {
            mAddLabelPop.dismiss()
        }

        save.setOnClickListener {
            if (etLabel.getTextZ().isNullOrEmpty()) {
                ToastUtils.showShort("请输入标签内容")
                return@setOnClickListener
            }
            // Inserts before the last item, which is the add tile. For example, with a, b and the
            // tile (count 3), the new label goes to index 2, giving a, b, new label, tile.
            addData(getDefItemCount() - 1, etLabel.getTextZ())
            mAddLabelPop.dismiss()
        }

        mAddLabelPop = object : BasePopupWindow(context) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }.apply {
            setContentView(contentView)
            setPopupGravity(Gravity.BOTTOM)
        }

        // ADJUST_RESIZE together with keyboard adaptation lets the bottom popup move with the soft
        // keyboard so the input stays visible.
        mAddLabelPop.popupWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mAddLabelPop.setKeyboardAdaptive(true)
        mAddLabelPop.showPopupWindow()

    }

}
