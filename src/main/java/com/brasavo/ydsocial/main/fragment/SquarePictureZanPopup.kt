/*
 * Popup window owned by FindNew2Fragments that enters by sliding up from the bottom and leaves by
 * sliding down, the same as MainMenuPopup.
 */
package com.brasavo.ydsocial.main.fragment

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SquarePictureZanPopup(f: FindNew2Fragments) : BasePopupWindow(f) {
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        // The show animation starts from the bottom edge, the opposite of dismissal.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }
}
