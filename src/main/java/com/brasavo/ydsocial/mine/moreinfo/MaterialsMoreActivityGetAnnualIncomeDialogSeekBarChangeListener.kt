/*
 * Keeps the annual-income dialog's label and the activity's annualIncomeNumStr in step with a
 * SeekBar, so every progress change rewrites both together.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.widget.SeekBar
import android.widget.TextView

class MaterialsMoreActivityGetAnnualIncomeDialogSeekBarChangeListener(
    private val tvAnnualIncomeInfo: TextView,
    private val activity: MaterialsMoreActivity
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress 12 shows "12万元" and stores "12" in annualIncomeNumStr. This fires even when
        // fromUser is false.
        tvAnnualIncomeInfo.text = progress.toString() + "万元"
        activity.annualIncomeNumStr = progress.toString()
    }

    /**
     * Both tracking hooks are empty, so the value is taken on every step rather than when the
     * thumb is released.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
