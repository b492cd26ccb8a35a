/*
 * Defines a popup tied to MessageCloseFriendFragment whose show animation moves it in from the
 * bottom and whose dismiss animation moves it back out to the bottom, as BasePopupWindow's
 * animation hooks.
 */
package com.brasavo.ydsocial.message

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ImContentNumPopWindow(activity: MessageCloseFriendFragment) : BasePopupWindow(activity) {
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
