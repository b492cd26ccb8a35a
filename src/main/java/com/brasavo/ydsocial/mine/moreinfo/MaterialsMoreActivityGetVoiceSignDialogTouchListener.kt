/*
 * Sends every touch on the voice-sign record control to MaterialsMoreActivity.onRecordAudioTouch.
 * The listener keeps no state of its own. It captures the activity and the record, cancel,
 * confirm, progress and label views once, at construction. It then passes them unchanged with each
 * touch event, so the whole gesture works on the same view instances.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.brasavo.ydsocial.widget.ColorArcProgressBar

/**
 * All properties are public vals fixed at creation, so if any of these views is replaced a new
 * listener must be built.
 */
class MaterialsMoreActivityGetVoiceSignDialogTouchListener(
    val activity: MaterialsMoreActivity,
    val recordAudioIv: QMUIRadiusImageView2,
    val cancelIv: QMUIRadiusImageView2,
    val progressBar: ColorArcProgressBar,
    val confirmIv: QMUIRadiusImageView2,
    val recordAudioTv: AppCompatTextView,
    val recordReplayTv: AppCompatTextView
) : View.OnTouchListener {
    /**
     * Returns whatever onRecordAudioTouch returns, so that call alone decides
     * whether the touch is consumed. It receives the captured views plus the touched view and
     * event.
     */
    override fun onTouch(view: View, event: MotionEvent) =
        MaterialsMoreActivity.onRecordAudioTouch(
            activity,
            recordAudioIv,
            cancelIv,
            progressBar,
            confirmIv,
            recordAudioTv,
            recordReplayTv,
            view,
            event
        )
}
