/*
 * Shows each count it receives followed by 秒, so 7 gives "7秒". It also stores the count in both
 * mSecond and mSecond1 on the activity.
 */
package com.brasavo.ydsocial.mine.moreinfo

import androidx.appcompat.widget.AppCompatTextView

internal class MaterialsMoreStartTimeCallback  // 获取录音文件秒数
    (private val recordAudioTv: AppCompatTextView, private val activity: MaterialsMoreActivity): (Int) -> Unit {

    override fun invoke(times: Int) {
        recordAudioTv?.text = String.format("%s%s", times, "秒")
        activity.mSecond = times
        activity.mSecond1 = times
    }

}
