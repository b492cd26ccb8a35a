package com.brasavo.ydsocial

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Holds the views that handleItemClick needs, so the adapter callback can pass them on along with
 * the clicked adapter, view and position.
 */
class MainActivityItemClickListener(
    val activity: MainActivity,
    val textView1: TextView,
    val imageView1: ImageView,
    val imageView2: ImageView,
    val textView2: TextView,
    val textView3: TextView,
    val textView4: TextView,
    val layout1: ConstraintLayout,
    val layout2: ConstraintLayout
) : OnItemClickListener {

    /**
     * No logic lives here; all handling happens in MainActivity.handleItemClick.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.handleItemClick(
            textView1, imageView1, imageView2, textView2, textView3, textView4,
            layout1, layout2, adapter, view, position
        )
    }
}
