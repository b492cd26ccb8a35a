/*
 * Defines the bottom popup used for the perfect-reward dialog, with only a paired slide animation.
 * It takes any Context, not just MaterialsMoreActivity.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.content.Context
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Nothing but the two animations is overridden, so content and gravity come from the caller.
 */
class MaterialsMoreActivityItemTypeAdapterGetPerfectRewardDialogPopup(context: Context): BasePopupWindow(context){
    /**
     * Show enters from the bottom and dismiss leaves toward the bottom. Change both together to
     * keep the motion symmetric.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
