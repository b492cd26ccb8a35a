/*
 * Both callbacks go to one show routine. Any thumb move rewrites the label and both stored bounds
 * from the slider's current selection.
 */
package com.brasavo.ydsocial.main.fragment

import android.widget.TextView
import com.xuexiang.xui.widget.picker.XRangeSlider

/**
 * The filter's distance slider: txt2 shows the range (a top of 100 reads "∞公里") and the fragment
 * keeps both bounds for the next search.
 */
class PairFragmentsDistanceSliderListener(
    private val txt2: TextView,
    private val fragment: PairFragments
) : XRangeSlider.OnRangeSliderListener {
    override fun onMinChanged(slider: XRangeSlider, minValue: Int) = show(slider)

    override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) = show(slider)

    private fun show(slider: XRangeSlider) {
        // Example: 5 and 100 read "5公里～∞公里", and 5 and 40 read "5公里～40公里". The stored max stays
        // "100" in the first case.
        if (slider.selectedMax == 100) {
            txt2.text = slider.selectedMin.toString() + "公里～∞公里"
        } else {
            txt2.text = slider.selectedMin.toString() + "公里～" + slider.selectedMax + "公里"
        }
        fragment.distanceMin = slider.selectedMin.toString()
        fragment.distanceMax = slider.selectedMax.toString()
    }
}
