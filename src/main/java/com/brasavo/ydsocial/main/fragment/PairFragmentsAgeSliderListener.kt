/*
 * Both slider callbacks go to one show routine. A move of either thumb rewrites the label and both
 * stored bounds from the slider's current selection, not from the value passed in.
 */
package com.brasavo.ydsocial.main.fragment

import android.widget.TextView
import com.xuexiang.xui.widget.picker.XRangeSlider

/**
 * The filter's age slider: txt1 shows the range ("18岁～35岁+", 35 being the open top) and the
 * fragment keeps both bounds for the next search.
 */
class PairFragmentsAgeSliderListener(
    private val txt1: TextView,
    private val fragment: PairFragments
) : XRangeSlider.OnRangeSliderListener {
    override fun onMinChanged(slider: XRangeSlider, minValue: Int) = show(slider)

    override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) = show(slider)

    private fun show(slider: XRangeSlider) {
        // Example: min 20 and max 35 give "20岁～35岁+", while min 20 and max 30 give "20岁～30岁".
        if (slider.selectedMax == 35) {
            txt1.text = slider.selectedMin.toString() + "岁～" + slider.selectedMax + "岁+"
        } else {
            txt1.text = slider.selectedMin.toString() + "岁～" + slider.selectedMax + "岁"
        }
        // The bounds are stored as strings, so 35 is stored as "35" without the plus sign.
        fragment.ageMin = slider.selectedMin.toString()
        fragment.ageMax = slider.selectedMax.toString()
    }
}
