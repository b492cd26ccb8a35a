/*
 * Both methods only call setText with value and add no spans, so the two behave the same for any
 * input.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.widget.TextView;

/**
 * Puts a message's text into a view. The app ships no emoji pictures, so the text is shown as it is.
 */
public final class MoonUtil {

    private MoonUtil() {
    }

    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        textView.setText(value);
    }

    public static void identifyFaceExpressionAndATags(Context context, TextView textView, String value, int align) {
        textView.setText(value);
    }
}
