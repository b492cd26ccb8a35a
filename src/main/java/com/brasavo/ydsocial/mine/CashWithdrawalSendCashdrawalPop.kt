/*
 * Defines a popup bound to the withdrawal activity. It slides in from the bottom edge when shown
 * and back out to the bottom when dismissed.
 */
package com.brasavo.ydsocial.mine

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CashWithdrawalSendCashdrawalPop(activity: CashWithdrawalActivity?) :
    BasePopupWindow(activity) {
    /**
     * Both animations come from AnimationHelper, so the show and dismiss directions mirror each
     * other.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
