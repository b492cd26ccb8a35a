/*
 * Turns adapter item clicks into a call on the activity, passing along the views this listener was
 * built with.
 */
package com.brasavo.ydsocial

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * The eight views are captured once at construction and passed unchanged on every click.
 */
class MainActivityItemClickListener(
    val activity: MainActivity,
    val redEnvelopeNum: TextView,
    val imgAlipay: ImageView,
    val imgWeChat: ImageView,
    val balance: TextView,
    val alipayNum: TextView,
    val wxChatNum: TextView,
    val clAliPay: ConstraintLayout,
    val clWeChat: ConstraintLayout
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Several arguments share a type, so reordering them would still compile but hand the
        // activity the wrong views.
        activity.handleItemClick(
            redEnvelopeNum, imgAlipay, imgWeChat, balance, alipayNum, wxChatNum,
            clAliPay, clWeChat, adapter, view, position
        )
    }
}
