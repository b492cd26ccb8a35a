/*
 * Gives MaterialsMoreActivity a bottom popup whose only behaviour of its own is the slide
 * animation. The activity supplies the content and shows it.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * It takes the activity type, not a general Context, so no other screen can construct it.
 */
class MaterialsMoreActivityGetCauseDialogPopup(activity: MaterialsMoreActivity): BasePopupWindow(activity) {
    /**
     * Both animations translate along the bottom edge, so the popup rises on show and sinks on
     * dismiss.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
