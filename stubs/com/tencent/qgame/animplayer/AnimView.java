// Stand-in for Tencent VAP's AnimView (io.github.tencent:vap, not served), the gift-effect video player. A player
// of effect videos is not rebuilt: this is a plain view that layouts can hold; a video it is asked to play is
// reported to the listener as failed.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    private IAnimListener animListener;

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    /**
     * This and setOnResourceClickListener drop their argument, where VAP's AnimView scales its
     * video with it and reports taps on mixed-in resources.
     */
    public void setScaleType(ScaleType scaleType) {
    }

    /** Images and texts a video would mix in; with no video, none are fetched. */
    public void setFetchResource(IFetchResource fetchResource) {
    }

    public void setOnResourceClickListener(OnResourceClickListener listener) {
    }

    public void startPlay(File file) {
        if (animListener != null) {
            post(() -> animListener.onFailed(-1, "no effect player: " + file.getName()));
        }
    }
}
