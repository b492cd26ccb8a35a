// Stand-in for Tencent VAP's AnimView (io.github.tencent:vap, not served), the gift-effect video player. A player
// of effect videos is not rebuilt: this is a plain view that layouts can hold.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnimView extends FrameLayout {
    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
