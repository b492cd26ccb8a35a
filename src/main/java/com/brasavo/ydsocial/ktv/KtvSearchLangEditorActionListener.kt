/*
 * When the keyboard search action fires on a non-empty box, posts a SearchLangEvent with flag and
 * the trimmed query. An empty box gets a toast naming lang instead.
 */
package com.brasavo.ydsocial.ktv

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.ydsocial.databinding.ActivityKtvSearchLangBinding
import io.agora.scene.ktv.live.event.SearchLangEvent
import org.greenrobot.eventbus.EventBus

internal class KtvSearchLangEditorActionListener(
    val binding: ActivityKtvSearchLangBinding,
    val flag: String?,
    val lang: String?
) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The length check runs on the untrimmed text, so input made only of spaces passes and
            // posts an empty query after trim.
            if (binding.etSearch.length() > 0) {
                EventBus.getDefault().post(SearchLangEvent(flag, binding.etSearch.getTextZ().trim().toString()))
            } else {
                ToastUtils.showShort("请输入${lang}歌曲")
            }
            return true
        }
        return false
    }
}
