/*
 * Overrides only the popup's animations for MineVideoShowFragment. The window moves in from the
 * bottom when shown and out to the bottom when dismissed, matching the other bottom popups in this
 * package.
 */
package com.brasavo.ydsocial.mine.video

import android.view.animation.Animation

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 *
 * 点赞弹窗
 */
class SquarePictureZanPopup(fragment: MineVideoShowFragment) : BasePopupWindow(fragment) {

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
