/*
 * Listens to a CommonDialog's two buttons for PairFragments. Positive triggers the fragment's
 * location popup and then dismisses, and negative dismisses without doing anything else.
 */
package com.brasavo.ydsocial.main.fragment

import com.brasavo.lib_base.utils.CommonDialog

class PairFragmentsGetLocate4DialogClickListener(private val fragment: PairFragments, private val dialog: CommonDialog): CommonDialog.OnClickBottomListener{
    override fun onPositiveClick() {
        fragment.mPublicLocationPop()
        dialog.dismiss()
    }

    override fun onNegtiveClick() {
        dialog.dismiss()

    }
}
