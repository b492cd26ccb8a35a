/*
 * BasePopupWindow bound to MainActivity; only its animations are defined here, and its content and
 * show timing are set by its user.
 */
package com.brasavo.ydsocial

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Update-version popup shell; it slides up from the bottom and slides back down on dismiss.
 */
class MainActivityUpdateVersionPopup(activity: MainActivity) : BasePopupWindow(activity) {
    /**
     * The library requests this on show; toShow() turns the FROM_BOTTOM translation into the enter
     * animation.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * toDismiss() makes the TO_BOTTOM translation the exit, mirroring the enter.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
