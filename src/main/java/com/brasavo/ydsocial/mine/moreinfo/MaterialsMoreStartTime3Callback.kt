/*
 * Shows each integer it receives in the text view with an "s" suffix, so 12 reads "12s".
 */
package com.brasavo.ydsocial.mine.moreinfo

import androidx.appcompat.widget.AppCompatTextView

internal class MaterialsMoreStartTime3Callback  // 获取录音文件秒数
internal constructor(private val recordAudioTv: AppCompatTextView):(Int) -> Unit {

    override fun invoke(times: Int) {
        recordAudioTv?.text = String.format("%s%s", times, "s")
    }

}
