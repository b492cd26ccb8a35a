/*
 * Popup window attached to the fragment that slides up from the bottom edge when it is shown and
 * back down when it is dismissed.
 */
package com.brasavo.ydsocial.square

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SquarePictureZanPopup(fragment: SquareDynamicNewFragment) : BasePopupWindow(fragment) {

    override fun onCreateShowAnimation(): Animation? {
        // A new translation-only animation is built from AnimationHelper on each call, and the
        // dismiss animation below is built the same way.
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
