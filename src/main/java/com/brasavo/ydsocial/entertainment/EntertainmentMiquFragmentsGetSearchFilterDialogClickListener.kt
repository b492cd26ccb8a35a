/*
 * Holds the search filter dialog's views so that one click listener can hand them to the
 * fragment's static handleClick.
 */
package com.brasavo.ydsocial.entertainment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brasavo.ydsocial.main.fragment.adapter.PairListMenuSelectTagAdapter
import com.xuexiang.xui.widget.picker.XRangeSlider

// Forwards the click to the fragment's search filter handler together with the filter views.
class EntertainmentMiquFragmentsGetSearchFilterDialogClickListener(
    val fragment: EntertainmentMiquFragments,
    val image1: ImageView,
    val image2: ImageView,
    val adapter1: PairListMenuSelectTagAdapter,
    val adapter2: PairListMenuSelectTagAdapter,
    val text1: TextView,
    val text2: TextView,
    val slider1: XRangeSlider,
    val slider2: XRangeSlider
) : View.OnClickListener {
    /**
     * The clicked view is passed last, alongside the captured views, so handleClick gets the whole
     * filter state on each click.
     */
    override fun onClick(view: View) {
        // handleClick takes the captured views in constructor order, then the clicked view. The
        // image, adapter, text and slider pairs share types, so a swap would still compile.
        EntertainmentMiquFragments.handleClick(this.fragment, this.image1, this.image2, this.adapter1, this.adapter2, this.text1, this.text2, this.slider1, this.slider2, view)
    }
}
