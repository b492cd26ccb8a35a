/*
 * Bridges BaseQuickAdapter's item clicks to a static handler on MineNewFragment. The fragment and
 * eight views are captured once, when the listener is built, and every click hands them on
 * unchanged together with the adapter, clicked view and position.
 */
package com.brasavo.ydsocial.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Item click listener that carries the fragment and eight views, so the shared click handler gets
 * them along with the adapter, clicked view and position.
 */
class MineNewFragmentGetUnlockVip2ItemClickListener(
    val fragment: MineNewFragment,
    val textView1: TextView,
    val textView2: TextView,
    val imageView1: ImageView,
    val imageView2: ImageView,
    val textView3: TextView,
    val textView4: TextView,
    val layout1: ConstraintLayout,
    val layout2: ConstraintLayout
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Arguments go in constructor order, so reordering the constructor means reordering this
        // call to match.
        MineNewFragment.handleItemClick(fragment, textView1, textView2, imageView1, imageView2, textView3, textView4, layout1, layout2, adapter, view, position)
    }
}
