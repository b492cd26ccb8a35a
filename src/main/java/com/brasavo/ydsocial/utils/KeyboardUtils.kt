/*
 * Reads and hides the soft keyboard. Visibility comes from the IME inset of the activity window's
 * root insets, and hiding goes through InputMethodManager with the view's window token.
 */
package com.brasavo.ydsocial.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object KeyboardUtils {
    /**
     * True while the soft keyboard shows over the activity's window. No activity, or a window not
     * yet attached, counts as not shown.
     */
    @JvmStatic
    fun isKeyBoardShowed(activity: Activity?): Boolean {
        // Each missing step, whether activity, window or insets, gives false instead of failing.
        val decorView = activity?.window?.decorView ?: return false
        val insets = ViewCompat.getRootWindowInsets(decorView) ?: return false
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    /**
     * Hides the soft keyboard that the view's window shows. A null view does nothing.
     */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) {
            return
        }
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The flags value 0 asks for no special hiding behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
