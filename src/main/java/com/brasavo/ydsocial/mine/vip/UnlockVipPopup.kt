/*
 * Popup bound to the VIP centre fragment. Its show animation translates it in from the bottom
 * edge, and its dismiss animation translates it back out to the bottom.
 */
package com.brasavo.ydsocial.mine.vip

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class UnlockVipPopup internal constructor(fragment: VipNewCenterFragment?) :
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
