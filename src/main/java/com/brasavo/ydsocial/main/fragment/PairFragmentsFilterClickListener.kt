/*
 * Forwards every click it receives to PairFragments.onFilterClick, along with the fragment, two
 * image views, two tag adapters, two text views and two range sliders captured at construction,
 * plus the clicked view. It keeps no state of its own, so all filtering behaviour lives in that
 * shared handler.
 */
package com.brasavo.ydsocial.main.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brasavo.ydsocial.main.fragment.adapter.PairListMenuSelectTagAdapter
import com.xuexiang.xui.widget.picker.XRangeSlider

class PairFragmentsFilterClickListener(
    val fragment: PairFragments,
    val imageView1: ImageView,
    val imageView2: ImageView,
    val adapter1: PairListMenuSelectTagAdapter,
    val adapter2: PairListMenuSelectTagAdapter,
    val textView1: TextView,
    val textView2: TextView,
    val slider1: XRangeSlider,
    val slider2: XRangeSlider
) : View.OnClickListener {
    override fun onClick(v: View) {
        PairFragments.onFilterClick(
            fragment,
            imageView1,
            imageView2,
            adapter1,
            adapter2,
            textView1,
            textView2,
            slider1,
            slider2,
            v
        )
    }
}
