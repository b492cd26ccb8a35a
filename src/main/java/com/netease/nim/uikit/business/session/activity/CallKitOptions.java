package com.netease.nim.uikit.business.session.activity;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.nertc.ui.CallKitUIOptions;

/**
 * The app's call-kit settings (as AppActivity sets them up after an IM login): the kit's audio and
 * video call screens for the logged-in account, unanswered calls ending after 30 s. The app's own
 * ring tones and incoming-call notification come with its screens.
 */
public final class CallKitOptions {

    private CallKitOptions() {
    }

    public static CallKitUIOptions build(String account) {
        return new CallKitUIOptions.Builder()
                .rtcAppKey("YOUR_NERTC_APP_KEY")
                .p2pVideoActivity(VideoCallerUIActivity.class)
                .p2pAudioActivity(AudioCallerUIActivity.class)
                .currentUserAccId(account)
                .timeOutMillisecond(30 * 1000L)
                .resumeBGInvitation(true)
                .rtcSdkOption(new NERtcOption())
                .initRtcMode(1)
                .build();
    }
}
