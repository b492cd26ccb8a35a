/*
 * Gives a popup built on an activity its enter and exit animations; each call returns a new
 * translation animation.
 */
package com.brasavo.ydsocial.entertainment

import android.view.animation.Animation

import androidx.fragment.app.FragmentActivity

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Bottom-sheet style popup: it slides up from the bottom when shown and back down to the bottom
 * when dismissed.
 */
class EntertainmentMiquFragmentsAttentionPopup internal constructor(activity: FragmentActivity?) :
    BasePopupWindow(activity) {
    /**
     * Used when the popup is shown; it enters from below the screen.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Used on dismiss; the popup leaves downwards, the reverse of the show.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
