/*
 * Handles the bottom buttons of a room dialog. Confirm reads the password field at click time and
 * starts the fragment's permission step with type "2". Either button dismisses the dialog.
 */
package com.brasavo.ydsocial.entertainment

import android.widget.EditText
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.model.KtvRoomListApi

class KaraokeApplyJoinRoomClickListener(private val fragments: EntertainmentQuyueFragments, private val item: KtvRoomListApi.KtvRoomChildListData, private val etPassward: EditText, private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener{
    override fun onPositiveClick() {
        fragments.sendCreatePermissKtv(item, etPassward.text.toString(),"2")
        dialog.dismiss()
    }

    override fun onNegtiveClick() {
        dialog.dismiss()
    }

}
