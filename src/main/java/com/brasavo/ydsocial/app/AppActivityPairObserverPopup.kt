/*
 * Popup on an AppActivity whose only additions to BasePopupWindow are animations. It enters by
 * translating in from the bottom and leaves by translating back to the bottom.
 */
package com.brasavo.ydsocial.app

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class AppActivityPairObserverPopup(activity: AppActivity) :
    BasePopupWindow(activity) {
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

}
