/*
 * Passes each integer it receives to the arc progress bar as its progress; when the bar is null,
 * the value is ignored.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.brasavo.ydsocial.widget.ColorArcProgressBar

internal class MaterialsMoreStartTime2Callback  // 更新进度条
    (private val progressBar: ColorArcProgressBar?):(Int) -> Unit {

    override fun invoke(volume: Int) {
        progressBar?.setProgress(volume)
    }

}
