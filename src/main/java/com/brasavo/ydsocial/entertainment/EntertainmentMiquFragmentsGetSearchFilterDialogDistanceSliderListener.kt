/*
 * Mirrors range slider changes into the search filter's distance label and the fragment's distance
 * bounds, in kilometres.
 */
package com.brasavo.ydsocial.entertainment

import android.widget.TextView

import com.xuexiang.xui.widget.picker.XRangeSlider

/**
 * txt2 shows the range, and the stored bounds are strings of the raw slider values.
 */
class EntertainmentMiquFragmentsGetSearchFilterDialogDistanceSliderListener internal constructor(
    private val txt2: TextView,
    private val fragment: EntertainmentMiquFragments
) : XRangeSlider.OnRangeSliderListener {
    override fun onMinChanged(slider: XRangeSlider, minValue: Int) {
        // A max of 100 is shown as unbounded: 5 and 100 displays 5公里～∞公里, yet distanceMax is still
        // stored as "100".
        if (slider.selectedMax == 100) {
            txt2.setText(slider.selectedMin.toString() + "公里～∞公里")
        } else {
            txt2.setText(slider.selectedMin.toString() + "公里～" + slider.selectedMax + "公里")
        }
        // Both handlers write the same state, so moving either thumb refreshes both stored bounds.
        fragment.distanceMin = slider.selectedMin.toString()
        fragment.distanceMax = slider.selectedMax.toString()
    }

    /**
     * Same body as onMinChanged: a range of 3 and 50 shows 3公里～50公里 and stores "3" and "50".
     */
    override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) {
        if (slider.selectedMax == 100) {
            txt2.setText(slider.selectedMin.toString() + "公里～∞公里")
        } else {
            txt2.setText(slider.selectedMin.toString() + "公里～" + slider.selectedMax + "公里")
        }
        fragment.distanceMin = slider.selectedMin.toString()
        fragment.distanceMax = slider.selectedMax.toString()
    }
}
