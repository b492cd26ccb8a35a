/*
 * Popup for the block action on ImageTextWebViewActivity, which differs from BasePopupWindow only
 * in its show and dismiss animations.
 */
package com.brasavo.ydsocial.mine.video

import android.view.animation.Animation

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

//拉黑-弹窗
class BlockPopupWindow(context: ImageTextWebViewActivity): BasePopupWindow(context) {
    /**
     * BasePopupWindow 将showAnimation & dismissAnimation开放
     */
    override fun onCreateShowAnimation(): Animation {
        // Slides in from the bottom edge when shown.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        // Mirrors the show animation by sliding back down off the bottom edge on dismiss.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
