package com.brasavo.ydsocial.mine.vip

import android.view.animation.Animation
import androidx.fragment.app.Fragment
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Popup tied to a VIP fragment (the VIP centre, the unlock tab). It slides in from the bottom edge
 * on show and slides back down on dismiss.
 */
class LimitPopupWindow internal constructor(fragment: Fragment?) :
    BasePopupWindow(fragment) {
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
