// Stand-in for Agora's LyricsView (AgoraIO-Community LyricsView, not served). Lyrics come with song media, which
// needs an RTC engine that the project does not name: this is a plain view that layouts can hold.
package io.agora.karaoke_view.v11;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LyricsView extends View {
    public LyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
