/*
 * Keeps the search filter's age label and the fragment's age bounds in step with a range slider;
 * both thumbs run the same code.
 */
package com.brasavo.ydsocial.entertainment

import android.widget.TextView

import com.xuexiang.xui.widget.picker.XRangeSlider

/**
 * txt1 is the label rewritten on every change, and fragment receives ageMin and ageMax.
 */
class EntertainmentMiquFragmentsGetSearchFilterDialogAgeSliderListener internal constructor(
    private val txt1: TextView,
    private val fragment: EntertainmentMiquFragments
) : XRangeSlider.OnRangeSliderListener {
    override fun onMinChanged(slider: XRangeSlider, minValue: Int) {
        // 35 is the open top of the age range and gets a "+" suffix. For example, 18 and 35 shows
        // 18岁～35岁+, while 18 and 30 shows 18岁～30岁.
        if (slider.selectedMax == 35) {
            txt1.setText(slider.selectedMin.toString() + "岁～" + slider.selectedMax + "岁+")
        } else {
            txt1.setText(slider.selectedMin.toString() + "岁～" + slider.selectedMax + "岁")
        }
        // Both bounds are stored as strings on every change, so the fragment always holds the
        // slider's current pair.
        fragment.ageMin = slider.selectedMin.toString()
        fragment.ageMax = slider.selectedMax.toString()
    }

    /**
     * Same body as onMinChanged, so a change to the label format or to the stored values must be
     * made in both.
     */
    override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) {
        if (slider.selectedMax == 35) {
            txt1.setText(slider.selectedMin.toString() + "岁～" + slider.selectedMax + "岁+")
        } else {
            txt1.setText(slider.selectedMin.toString() + "岁～" + slider.selectedMax + "岁")
        }
        fragment.ageMin = slider.selectedMin.toString()
        fragment.ageMax = slider.selectedMax.toString()
    }
}
