/*
 * Cuts an EditText's text down to maxLength characters each time it changes, and keeps the cursor
 * inside the shorter text. It deletes from the Editable it is given but moves the cursor on the
 * stored editText, so it belongs on that same EditText.
 */
package com.netease.nim.uikit.common.util.string;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText's text at most maxLength characters long: what is typed past it is cut off.
 */
public class StringTextWatcher implements TextWatcher {

    private final int maxLength;
    private final EditText editText;

    public StringTextWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // The cursor is read before the delete and capped. For example, with maxLength 10 and
            // the cursor at 13 after a paste, it lands on 10. The delete calls afterTextChanged
            // again, but the length then equals maxLength, so that nested call does nothing.
            int cursor = Math.min(editText.getSelectionEnd(), maxLength);
            s.delete(maxLength, s.length());
            editText.setSelection(cursor);
        }
    }
}
