/*
 * Gives MaterialsMoreActivity a BasePopupWindow that defines only its enter and exit motion. The
 * caller sets the content view and shows it.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * This class repeats the other MaterialsMoreActivity popups, so a change to the motion here does
 * not carry over to them.
 */
class MaterialsMoreActivityGetCareerDialogPopup(activity: MaterialsMoreActivity): BasePopupWindow(activity) {
    /**
     * This uses the same bottom-anchored slide as the other popups here: in from the bottom on
     * show, out to the bottom on dismiss.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
