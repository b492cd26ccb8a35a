package com.brasavo.ydsocial.main

import android.view.View
import android.widget.TextView
import com.brasavo.ydsocial.model.MineTrendsListApi

/**
 * Captures one row's data, its five text views and its position at bind time. The click itself is
 * handled by MainSlideDetailResultActivity.onItemViewClick.
 */
class ItemTypeAdapter1ClickListener(
    val dynamicVo: MineTrendsListApi.DynamicVO,
    val textView1: TextView,
    val textView2: TextView,
    val textView3: TextView,
    val textView4: TextView,
    val textView5: TextView,
    val activity: MainSlideDetailResultActivity,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Forwards the click to the item handler of ItemTypeAdapter1
        MainSlideDetailResultActivity.onItemViewClick(
            dynamicVo,
            textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            activity,
            position,
            v
        )
    }
}
