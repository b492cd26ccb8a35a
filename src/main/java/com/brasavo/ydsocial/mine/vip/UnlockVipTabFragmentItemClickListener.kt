/*
 * Forwards item clicks from the pay sheet's price grid to UnlockVipTabFragment.handleItemClick,
 * together with the fragment and the views of the sheet that was open when the listener was built.
 */
package com.brasavo.ydsocial.mine.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Constructor order matches handleItemClick: envelope amount, balance hint, Alipay icon, WeChat
 * icon, Alipay amount, WeChat amount, Alipay row, WeChat row. Swapping two arguments of the same
 * type still compiles but updates the wrong view.
 */
class UnlockVipTabFragmentItemClickListener(
    private val fragment: UnlockVipTabFragment, // holds outer instance
    private val textView1: TextView,
    private val textView2: TextView,
    private val imageView1: ImageView,
    private val imageView2: ImageView,
    private val textView3: TextView,
    private val textView4: TextView,
    private val layout1: ConstraintLayout,
    private val layout2: ConstraintLayout
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Hands the captured views and the clicked item over to the fragment.
        UnlockVipTabFragment.handleItemClick(
            fragment,
            textView1,
            textView2,
            imageView1,
            imageView2,
            textView3,
            textView4,
            layout1,
            layout2,
            adapter,
            view,
            position
        )
    }

}
