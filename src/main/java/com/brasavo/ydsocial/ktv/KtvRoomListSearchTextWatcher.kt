/*
 * Keeps the clear button visible only while the search box has text. When the box becomes empty,
 * the button is hidden and the list is fetched again from page 1.
 */
package com.brasavo.ydsocial.ktv

import android.text.Editable
import android.text.TextWatcher
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.databinding.ActivityKtvRoomListSearchBinding

internal class KtvRoomListSearchTextWatcher(
    private val binding: ActivityKtvRoomListSearchBinding,
    val activity: KtvRoomListSearchActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // This runs after every edit, so erasing the last character or clearing the field reloads
        // the list each time it becomes empty.
        if (s.isEmpty()) {
            binding.iBtnClear.gone()
            activity.mPageNum = 1
            activity.getData()
        } else {
            binding.iBtnClear.visible()
        }
    }
}
