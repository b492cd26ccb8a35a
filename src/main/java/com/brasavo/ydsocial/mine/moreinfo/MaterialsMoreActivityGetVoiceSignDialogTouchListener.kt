package com.brasavo.ydsocial.mine.moreinfo

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.brasavo.ydsocial.widget.ColorArcProgressBar

class MaterialsMoreActivityGetVoiceSignDialogTouchListener(
    val activity: MaterialsMoreActivity,
    val imageView1: QMUIRadiusImageView2,
    val imageView2: QMUIRadiusImageView2,
    val progressBar: ColorArcProgressBar,
    val imageView3: QMUIRadiusImageView2,
    val textView1: AppCompatTextView,
    val textView2: AppCompatTextView
) : View.OnTouchListener {
    /**
     * Returns whatever onRecordAudioTouch returns, so that call alone decides
     * whether the touch is consumed. It receives the captured views plus the touched view and
     * event.
     */
    override fun onTouch(view: View, event: MotionEvent) =
        MaterialsMoreActivity.onRecordAudioTouch(
            activity,
            imageView1,
            imageView2,
            progressBar,
            imageView3,
            textView1,
            textView2,
            view,
            event
        )
}
