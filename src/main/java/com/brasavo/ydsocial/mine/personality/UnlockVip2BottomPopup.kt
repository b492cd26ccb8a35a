/*
 * A BasePopupWindow whose show and dismiss animations slide it in from, and back out to, the
 * bottom edge.
 */
package com.brasavo.ydsocial.mine.personality

import android.content.Context
import android.view.animation.Animation

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class UnlockVip2BottomPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Built per show: a translation from below the screen into place.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Reverses the show motion, moving the window down out of view.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
