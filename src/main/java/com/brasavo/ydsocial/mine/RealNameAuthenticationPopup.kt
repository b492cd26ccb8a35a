/*
 * Withdrawal-activity popup defining only its animations, sliding up from the bottom to show and
 * down again to dismiss.
 */
package com.brasavo.ydsocial.mine

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RealNameAuthenticationPopup(activity: CashWithdrawalActivity) : BasePopupWindow(activity) {

    /**
     * Show and dismiss share the bottom edge.
     */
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
