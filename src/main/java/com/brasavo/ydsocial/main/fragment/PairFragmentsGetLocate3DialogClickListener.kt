/*
 * Routes the bottom buttons of a CommonDialog for PairFragments. A positive click runs
 * mPublicLocationPop before dismissing, and a negative click only dismisses.
 */
package com.brasavo.ydsocial.main.fragment

import com.brasavo.lib_base.utils.CommonDialog

class PairFragmentsGetLocate3DialogClickListener(private val fragment: PairFragments, private val dialog: CommonDialog): CommonDialog.OnClickBottomListener{
    override fun onPositiveClick() {

        fragment.mPublicLocationPop()

        dialog.dismiss()
    }

    override fun onNegtiveClick() {
        dialog.dismiss()

    }

}
