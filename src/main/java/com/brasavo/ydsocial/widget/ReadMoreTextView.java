/*
 * The caller's text is kept in fullText, and the superclass only ever receives the derived display
 * text. A link click flips expanded and re-enters setText with toggling raised, so that state
 * survives.
 */
package com.brasavo.ydsocial.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text longer than TRIM_LENGTH characters shows only its start and a "全文" link; the link shows
 * the whole text with a "收起" link that trims it again. Each new text starts trimmed.
 */
public class ReadMoreTextView extends AppCompatTextView {
    private static final int TRIM_LENGTH = 100;
    /**
     * These fields have no initializers, so a text the superclass constructor sets through the
     * override is not wiped once that constructor returns.
     */
    private CharSequence fullText;
    private boolean expanded;
    private boolean toggling;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinkMovementMethod turns clickable and focusable on, so the three calls below must
        // follow it.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Only the link takes taps; elsewhere they reach the list row under the text.
        setClickable(false);
        setLongClickable(false);
        setFocusable(false);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!toggling) {
            fullText = text;
            expanded = false;
        }
        super.setText(displayText(), type);
    }

    private CharSequence displayText() {
        if (fullText == null || fullText.length() <= TRIM_LENGTH) {
            return fullText;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(
                expanded ? fullText : fullText.subSequence(0, TRIM_LENGTH)).append(expanded ? " " : "… ");
        int start = text.length();
        text.append(expanded ? "收起" : "全文");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                // Without the flag, setText would reset expanded to false and the link could never
                // open the text.
                toggling = true;
                setText(fullText);
                toggling = false;
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
