/*
 * Gives the search filter popup, built on the fragment, its enter and exit animations; each call
 * returns a new translation.
 */
package com.brasavo.ydsocial.entertainment

import android.view.animation.Animation

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Fragment-hosted bottom popup: it slides in from the bottom on show and out to the bottom on
 * dismiss.
 */
class EntertainmentMiquFragmentsGetSearchFilterDialogPopup internal constructor(fragment: EntertainmentMiquFragments?) :
    BasePopupWindow(fragment) {
    /**
     * Runs at show time and slides the popup up into place.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Runs at dismiss time and slides the popup back down, the reverse of the show.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
