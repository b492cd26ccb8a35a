// Stand-in for SeparatedEditText (com.kenny.separatededittext, not served): a code input of android:maxLength
// characters (6 if not set) that tells its listener of each change and of the code once every box is filled.
package com.kenny.separatededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A plain edit text in this stub, drawing none of the separate per-character boxes the library's
 * view draws; only the listener calls are kept.
 */
public class SeparatedEditText extends AppCompatEditText {
    private final int maxLength;
    private TextChangedListener listener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                listener.textChanged(s);
                if (s.length() == maxLength) {
                    listener.textCompleted(s);
                }
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.listener = listener;
    }

    public interface TextChangedListener {
        void textChanged(CharSequence changeText);

        void textCompleted(CharSequence text);
    }
}
