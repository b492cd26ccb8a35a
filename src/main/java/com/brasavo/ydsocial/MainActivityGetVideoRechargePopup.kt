/*
 * Declares a second MainActivity popup with the same slide behavior: BasePopupWindow asks these
 * overrides for the animation to play when the popup appears and when it closes.
 */
package com.brasavo.ydsocial

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Popup tied to MainActivity; the show animation comes up from the bottom and the dismiss
 * animation goes back down.
 */
class MainActivityGetVideoRechargePopup(activity: MainActivity) : BasePopupWindow(activity) {
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * TO_BOTTOM with toDismiss builds the leaving slide.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
