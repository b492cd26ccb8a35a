/*
 * Keeps the clear button visible only while the language search box has text. Each time the box
 * becomes empty, it posts a SearchLangEvent with flag and an empty query.
 */
package com.brasavo.ydsocial.ktv

import android.text.Editable
import android.text.TextWatcher
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.databinding.ActivityKtvSearchLangBinding
import io.agora.scene.ktv.live.event.SearchLangEvent
import org.greenrobot.eventbus.EventBus

internal class KtvSearchLangTextWatcher(
    val binding: ActivityKtvSearchLangBinding,
    val flag: String?
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            binding.iBtnClear.gone()
            // The query is read again from the field rather than from s, but both are empty here,
            // so the event always carries an empty query.
            EventBus.getDefault().post(SearchLangEvent(flag, binding.etSearch.getTextZ().trim().toString()))
        } else {
            binding.iBtnClear.visible()
        }
    }
}
