/*
 * Updates etInput1 after every edit with a character count over 50; for example, 12 characters
 * show "12/50". The 50 is only displayed and no limit is applied here.
 */
package com.brasavo.ydsocial.main.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class InputCountWatcher(
    private val etInput1: TextView?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        etInput1?.text = (s!!.length).toString() + "/50"
    }
}
