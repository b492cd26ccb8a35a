/*
 * Base activity with a typed view lookup and soft-keyboard helpers. showKeyboardDelayed focuses a
 * field first and asks for the keyboard a little later through showKeyboard, which acts on
 * whatever view holds focus then.
 */
package com.netease.nim.uikit.common.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chat kit's screens.
 */
public abstract class UI extends AppCompatActivity {

    /**
     * In milliseconds.
     */
    private static final long KEYBOARD_DELAY = 200;

    protected <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    /** Shows the soft keyboard for the focused view, or hides it. */
    protected void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Does nothing when no view has focus, since the keyboard calls need a focused view or its
        // window token.
        if (imm == null || focus == null) {
            return;
        }
        if (isShow) {
            imm.showSoftInput(focus, 0);
        } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Focuses editText and shows the keyboard for it once the screen has settled. */
    protected void showKeyboardDelayed(EditText editText) {
        editText.requestFocus();
        // Posted after a delay, because asking before the window has focus can leave the keyboard
        // hidden.
        editText.postDelayed(() -> showKeyboard(true), KEYBOARD_DELAY);
    }
}
