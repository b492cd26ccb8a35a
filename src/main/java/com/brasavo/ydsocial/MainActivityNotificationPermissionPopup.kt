/*
 * BasePopupWindow bound to MainActivity that supplies only enter and exit animations, leaving its
 * layout and show timing to its user.
 */
package com.brasavo.ydsocial

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Popup tied to MainActivity; it animates in from the bottom edge and out toward the bottom when
 * dismissed.
 */
class MainActivityNotificationPermissionPopup(activity: MainActivity) : BasePopupWindow(activity) {
    /**
     * AnimationHelper returns a new Animation on each call, with FROM_BOTTOM applied as the enter
     * motion.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * toDismiss() makes this the exit animation, the reverse of the enter one.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
