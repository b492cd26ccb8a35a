/*
 * Gives MaterialsMoreActivity a bottom popup for the annual-income dialog that defines only its
 * slide in and slide out. Whoever creates it sets the content and shows it.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * The constructor takes MaterialsMoreActivity rather than a Context, so only that screen can
 * construct it.
 */
class MaterialsMoreActivityGetAnnualIncomeDialogPopup(activity: MaterialsMoreActivity): BasePopupWindow(activity) {
    /**
     * Show slides in from the bottom and dismiss slides back out the same way, so the popup leaves
     * where it came from.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
