/*
 * Builds a popup window that slides up from the bottom edge of the screen when shown and slides
 * back down when dismissed. Both animations come from the popup library's AnimationHelper.
 */
package com.brasavo.ydsocial.message

import android.view.animation.Animation

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MessageCloseFriendCallPopup(context: MessageCloseFriendFragment) : BasePopupWindow(context) {

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM) //显示时动画由底部移入屏幕
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM) //消失时动画由底部移出屏幕
                .toDismiss()
    }
}
