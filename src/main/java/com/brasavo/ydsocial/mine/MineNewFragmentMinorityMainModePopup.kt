/*
 * Sets the motion of a popup that MineNewFragment fills and shows; the content and timing come
 * from the caller, not from this class.
 */
package com.brasavo.ydsocial.mine

import android.view.animation.Animation

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Popup that slides up from the bottom when shown and back down when dismissed. Only the
 * animations are set here.
 */
class MineNewFragmentMinorityMainModePopup(fragment: MineNewFragment) : BasePopupWindow(fragment) {

    /**
     * AnimationHelper builds the translation, and toShow turns the FROM_BOTTOM config into the
     * Animation that BasePopupWindow plays on showing.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

}
