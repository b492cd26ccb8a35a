/*
 * Gives MaterialsMoreActivity a BasePopupWindow whose only logic is a paired bottom slide for
 * showing and dismissing. Content and display are left to the caller.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * No content or gravity is set here, so the caller must set both before showing.
 */
class MaterialsMoreActivityGetGameAccountPopup(activity: MaterialsMoreActivity): BasePopupWindow(activity) {
    /**
     * Dismiss mirrors show: the popup enters from the bottom and leaves toward it. Keep the two
     * TranslationConfig values in step.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
