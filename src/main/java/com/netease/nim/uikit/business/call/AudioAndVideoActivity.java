/*
 * Provides the screen for audio and video calls. Callers launch it through the static
 * startActivity helper, which puts the room id into the intent under EXTRA_ROOM_ID. On creation
 * the activity only inflates the nim_audio_and_video layout.
 */
package com.netease.nim.uikit.business.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.activity.UI;

/*
    语音通话和视频通话界面
 */
public class AudioAndVideoActivity extends UI {

    private static final String TAG = "AudioAndVideoActivity";

    private View localUserBgV;
    private ImageButton    leaveIb;
    private ImageButton enableAudioIb;
    private ImageView cameraFlipImg;
    private ImageButton enableVideoIb;
    private TextView waitHintTv;

    /**
     * Intent key for the room id that startActivity writes; any code that reads the id back from
     * the intent must use this same key.
     */
    private static final String EXTRA_ROOM_ID = "extra_room_id";

    /**
     * Local video and audio both start enabled, and joinedChannel starts false.
     */
    private boolean enableLocalVideo = true;

    private boolean enableLocalAudio = true;

    private boolean joinedChannel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_audio_and_video);
    }

    /**
     * Keeps the extra key inside this class, so callers supply only the launching activity and the
     * room id.
     */
    public static void startActivity(Activity activity, String roomId) {
        Intent intent = new Intent(activity, AudioAndVideoActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        activity.startActivity(intent);
    }


}
