/*
 * Slide-in popup for UnlockVipTabFragment: it enters from the bottom edge and leaves toward it,
 * and the fragment supplies its content, gravity and touch settings.
 */
package com.brasavo.ydsocial.mine.vip

import android.view.animation.Animation

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Only the two animation hooks are overridden; the content view is set from outside before
 * showPopupWindow.
 */
class LimitPopupWindow(fragment: UnlockVipTabFragment) : BasePopupWindow(fragment) {
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
