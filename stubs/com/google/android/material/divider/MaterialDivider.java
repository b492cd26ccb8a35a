// Stand-in for Material's MaterialDivider (material 1.5+; the build links material 1.4.0, the newest that Debian's
// aapt 1 can link, which lacks it): a view that a layout gives a height and a colour, drawn as a thin line.
package com.google.android.material.divider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    /**
     * This stub reads no divider attributes such as thickness, colour or insets and draws no line
     * of its own, so only plain View attributes like a background show. Material's MaterialDivider
     * draws its line from those attributes.
     */
    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
