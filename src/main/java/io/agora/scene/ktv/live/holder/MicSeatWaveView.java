/*
 * Behaves as a plain FrameLayout, adding no drawing or state of its own.
 */
package io.agora.scene.ktv.live.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The ring behind a seat's avatar (ktv_item_room_speaker). It would wave with the seat's voice,
 * which needs an RTC engine that the project does not name.
 */
public class MicSeatWaveView extends FrameLayout {
    /**
     * Android's layout inflater calls this two-argument constructor when the view is declared in
     * XML.
     */
    public MicSeatWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
