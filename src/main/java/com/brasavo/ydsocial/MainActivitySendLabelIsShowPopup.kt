/*
 * BasePopupWindow bound to MainActivity whose only custom parts are its show and dismiss
 * animations.
 */
package com.brasavo.ydsocial

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Popup tied to MainActivity; it slides in from the bottom to show and slides back down to
 * dismiss.
 */
class MainActivitySendLabelIsShowPopup(activity: MainActivity) : BasePopupWindow(activity) {
    /**
     * The library calls this when the popup opens; toShow() marks the FROM_BOTTOM translation as
     * the enter animation.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Called when the popup closes; TO_BOTTOM with toDismiss() is the matching exit.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
