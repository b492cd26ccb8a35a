/*
 * Video recharge popup bound to the recharge fragment, differing from a plain BasePopupWindow only
 * in sliding in from the bottom and out to the bottom.
 */
package com.brasavo.ydsocial.mine.vip

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 视频充值弹窗
 */
class VideoRechargePopup(context: RechargeCenterFragment) : BasePopupWindow(
    context
) {


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

}
