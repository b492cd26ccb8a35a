/*
 * Defines a popup tied to MessageCloseFriendFragment that slides in from the bottom edge when
 * shown and slides back out through the bottom when dismissed, using BasePopupWindow's animation
 * hooks.
 */
package com.brasavo.ydsocial.message

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class AttentionPopWindow(activity: MessageCloseFriendFragment) : BasePopupWindow(activity) {
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Mirrors the show animation, so the popup leaves the way it came in.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
