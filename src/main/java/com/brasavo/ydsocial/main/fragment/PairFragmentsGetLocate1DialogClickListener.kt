/*
 * Handles the buttons of a CommonDialog for PairFragments. The positive button opens the location
 * popup through mPublicLocationPop and then dismisses the dialog, while the negative button only
 * dismisses it.
 */
package com.brasavo.ydsocial.main.fragment

import com.brasavo.lib_base.utils.CommonDialog

class PairFragmentsGetLocate1DialogClickListener(private val fragment: PairFragments, private val dialog: CommonDialog): CommonDialog.OnClickBottomListener{
    override fun onPositiveClick() {
        fragment.mPublicLocationPop()
        dialog.dismiss()
    }

    override fun onNegtiveClick() {
        dialog.dismiss()
    }

}
