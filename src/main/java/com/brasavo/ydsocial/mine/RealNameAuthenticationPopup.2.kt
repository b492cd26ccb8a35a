/*
 * Popup window for DiamondWithdrawalActivity whose only custom behaviour is its animation: it
 * slides up from the bottom edge when shown.
 */
package com.brasavo.ydsocial.mine

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RealNameAuthenticationPopup(activity: DiamondWithdrawalActivity) : BasePopupWindow(activity) {
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Mirrors the show animation, translating back to the bottom edge so the popup leaves the way
     * it came.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
