/*
 * Defines a bottom-sliding popup for the perfect-reward dialog with show and dismiss animations
 * only. Unlike the activity-typed popups beside it, it can be built from any Context.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.content.Context
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Content view and gravity are not set here, so whoever creates it must supply them before
 * showing.
 */
class MaterialsMoreActivityItemTypeAdapterGetPerfectReward2DialogPopup (context: Context): BasePopupWindow(context){
    /**
     * The popup slides in from the bottom edge on show, and dismiss reverses it toward the bottom,
     * so keep both directions paired.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
