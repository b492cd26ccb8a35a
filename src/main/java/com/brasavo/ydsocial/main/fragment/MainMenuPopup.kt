/*
 * Popup window owned by FindNew2Fragments that slides up from the bottom when shown and slides
 * back down when dismissed.
 */
package com.brasavo.ydsocial.main.fragment

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MainMenuPopup(f: FindNew2Fragments) : BasePopupWindow(f) {
    /**
     * Dismissing mirrors the show animation and leaves toward the bottom edge.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }
}
