/*
 * Confirming the dialog calls the fragment's sendCreatePermissKtv before dismissing it; declining
 * only dismisses it.
 */
package com.brasavo.ydsocial.ktv

import com.brasavo.lib_base.utils.CommonDialog

class CreatePermissDialogListener(private val fragment: CreateKtvRoomFragment,private val dialog:CommonDialog): CommonDialog.OnClickBottomListener {

    override fun onPositiveClick() {
        fragment.sendCreatePermissKtv()
        dialog.dismiss()
    }

    override fun onNegtiveClick() {
        dialog.dismiss()
    }
}
