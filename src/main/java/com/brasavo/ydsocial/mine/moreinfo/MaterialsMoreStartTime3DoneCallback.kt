/*
 * Runs when recording ends. It shows the activity's mSecond in the text view followed by 秒, then
 * makes the cancel and confirm buttons visible, skipping either one that is null.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

internal class MaterialsMoreStartTime3DoneCallback  // 录音结束
internal constructor(private val recordAudioTv: AppCompatTextView,
                     private val activity: MaterialsMoreActivity,
                     private val cancelIv: QMUIRadiusImageView2?,
                     private val confirmIv: QMUIRadiusImageView2?):() -> Unit {

    override fun invoke() {
        recordAudioTv?.text = activity.mSecond.toString() + "秒"
        cancelIv?.visibility = View.VISIBLE
        confirmIv?.visibility = View.VISIBLE
    }

}
