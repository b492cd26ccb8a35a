/*
 * Wraps the platform NumberPicker with two helpers. One reads the wrap setting as a boolean
 * getter, and the other maps the current value to its displayed text.
 */
package com.brasavo.ydsocial.numberpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚动选择器：the platform NumberPicker, plus the text of the value picked.
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the wrap setting under an is-prefixed name.
     */
    public boolean isWrapSelectorWheel() {
        return getWrapSelectorWheel();
    }

    /** The displayed text of the current value, or the value itself where no texts are set. */
    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        // Displayed values start at index 0 while the value starts at minValue. For example, min 1
        // and value 3 read values[2].
        return values == null ? String.valueOf(getValue()) : values[getValue() - getMinValue()];
    }
}
