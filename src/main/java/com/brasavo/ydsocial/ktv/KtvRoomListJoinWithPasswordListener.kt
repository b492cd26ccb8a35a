/*
 * Listens to the dialog buttons. Confirm passes the room item, the typed password and type "1" to
 * the activity, then closes the dialog. Cancel only closes it.
 */
package com.brasavo.ydsocial.ktv

import android.widget.EditText
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.model.KtvRoomListApi

internal class KtvRoomListJoinWithPasswordListener(
    private val activity: KtvRoomListSearchActivity,
    private val item: KtvRoomListApi.KtvRoomChildListData,
    private val etPassward: EditText,
    private val dialog: CommonDialog,
) :
    CommonDialog.OnClickBottomListener {
    override fun onPositiveClick() {
        // The password text is read before dismiss, while the dialog is still showing.
        activity.sendCreatePermissKtv(item, etPassward.text.toString(), "1")
        dialog.dismiss()
    }

    override fun onNegtiveClick() {
        dialog.dismiss()
    }
}
