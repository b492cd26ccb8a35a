/*
 * Popup window opened from the broadcast fragment. It slides up from the bottom edge when shown
 * and slides back down when dismissed, using razerdp AnimationHelper translations.
 */
package com.brasavo.ydsocial.main.fragment

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class BroadcastDialogPopup : BasePopupWindow {
    constructor(context: BroadcastFragments) : super(context) {}

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
