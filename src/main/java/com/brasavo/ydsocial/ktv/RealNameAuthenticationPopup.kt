/*
 * A BasePopupWindow attached to the given fragment that slides in from the bottom edge when shown
 * and slides back out to the bottom when dismissed.
 */
package com.brasavo.ydsocial.ktv

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RealNameAuthenticationPopup(fragment: CreateKtvRoomFragment) :
    BasePopupWindow(fragment) {

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss()

}
