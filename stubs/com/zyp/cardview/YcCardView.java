// Stand-in for YcCardView (com.zyp.cardview, not served): a card with rounded corners, here AndroidX's CardView.
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class YcCardView extends CardView {
    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
