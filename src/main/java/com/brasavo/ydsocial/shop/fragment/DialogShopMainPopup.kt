/*
 * Makes a popup window tied to the shop fragment that slides up from the bottom when shown and
 * slides back down when dismissed.
 */
package com.brasavo.ydsocial.shop.fragment

import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class DialogShopMainPopup(context: ShopMainFragment) : BasePopupWindow(context) {

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
}
