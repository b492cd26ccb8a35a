/*
 * Popup window hosted by an AppActivity whose show animation slides in from the bottom edge and
 * whose dismiss animation slides back out to the bottom, both built with AnimationHelper.
 */
package com.brasavo.ydsocial.main

import android.view.animation.Animation
import com.brasavo.ydsocial.app.AppActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class AttentionPopWindow(activity: AppActivity) :
    BasePopupWindow(activity) {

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
