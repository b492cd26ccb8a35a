/*
 * Adapts the activity's handleItemClick to the OnItemClickListener interface: the listener holds
 * the summary and payment views given at construction and passes them, with the adapter, tapped
 * view and position, on every item click.
 */
package com.brasavo.ydsocial.mine.personality

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class PersonalityDressUpItemClickListener(
    private val activity: PersonalityDressUpActivity,
    private val tvTotalGift: TextView,
    private val tvTotalPrice: TextView,
    private val imgAlipay: ImageView,
    private val imgWechat: ImageView,
    private val tvAlipay: TextView,
    private val tvWebchat: TextView,
    private val clAliPay: ConstraintLayout,
    private val clWeChat: ConstraintLayout
) : OnItemClickListener {

    /**
     * Nothing is decided here; the arguments are positional, so their order must match
     * handleItemClick's parameter list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.handleItemClick(
            tvTotalGift, tvTotalPrice, imgAlipay, imgWechat,
            tvAlipay, tvWebchat, clAliPay, clWeChat, adapter, view, position
        )
    }
}
