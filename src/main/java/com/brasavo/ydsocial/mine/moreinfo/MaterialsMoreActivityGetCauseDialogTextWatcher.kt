/*
 * Shows a live character count against 100 in the given TextView; only the after-change callback
 * does anything.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class MaterialsMoreActivityGetCauseDialogTextWatcher(private val countView: TextView):
    TextWatcher{
    override fun afterTextChanged(s: Editable) {
        // Uses the whole text's length, e.g. 37 characters shows "37/100"; nothing here stops
        // input past 100.
        countView.text = "${s.length}/100"
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
