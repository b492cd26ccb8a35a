/*
 * Starts a room search when the keyboard search action fires and the box has text, resetting the
 * activity to page 1 before fetching.
 */
package com.brasavo.ydsocial.ktv

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.ydsocial.databinding.ActivityKtvRoomListSearchBinding

internal class KtvRoomListSearchEditorActionListener(
    private val binding: ActivityKtvRoomListSearchBinding,
    val activity: KtvRoomListSearchActivity
) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (binding.etSearch.length() > 0) {
                activity.mPageNum = 1
                activity.getData()
            } else {
                ToastUtils.showShort("请输入搜索房间号")
            }
            // Returning true consumes the search action, even when the input is empty and only a
            // toast is shown. Any other action returns false and is left to the default handling.
            return true
        }
        return false
    }
}
