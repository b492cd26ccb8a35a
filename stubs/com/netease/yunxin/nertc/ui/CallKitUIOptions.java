// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.ui.base.SoundHelper;

import kotlin.jvm.functions.Function1;

/**
 * What CallKitUI needs to open a call: the screens, the current account, the ring timeout and the
 * sounds. The RTC settings and incoming-call options have nothing to act on here and are not kept.
 */
public class CallKitUIOptions {
    public final Class<?> p2pAudioActivity;
    public final Class<?> p2pVideoActivity;
    public final String currentUserAccId;
    public final long timeOutMillisecond;
    public final SoundHelper soundHelper;

    private CallKitUIOptions(Builder builder) {
        p2pAudioActivity = builder.p2pAudioActivity;
        p2pVideoActivity = builder.p2pVideoActivity;
        currentUserAccId = builder.currentUserAccId;
        timeOutMillisecond = builder.timeOutMillisecond;
        soundHelper = builder.soundHelper;
    }

    public static class Builder {
        private Class<?> p2pAudioActivity;
        private Class<?> p2pVideoActivity;
        private String currentUserAccId;
        private long timeOutMillisecond;
        private SoundHelper soundHelper = new SoundHelper();

        public Builder rtcAppKey(String appKey) {
            return this;
        }

        public Builder p2pAudioActivity(Class<?> activity) {
            p2pAudioActivity = activity;
            return this;
        }

        public Builder p2pVideoActivity(Class<?> activity) {
            p2pVideoActivity = activity;
            return this;
        }

        public Builder currentUserAccId(String accId) {
            currentUserAccId = accId;
            return this;
        }

        /** How long a caller waits for an answer before the call ends unanswered; 0 waits on. */
        public Builder timeOutMillisecond(long millis) {
            timeOutMillisecond = millis;
            return this;
        }

        public Builder notificationConfigFetcher(Function1<NEInviteInfo, CallKitNotificationConfig> fetcher) {
            return this;
        }

        public Builder resumeBGInvitation(boolean resume) {
            return this;
        }

        public Builder rtcSdkOption(NERtcOption option) {
            return this;
        }

        public Builder initRtcMode(int mode) {
            return this;
        }

        public Builder soundHelper(SoundHelper helper) {
            soundHelper = helper;
            return this;
        }

        public CallKitUIOptions build() {
            return new CallKitUIOptions(this);
        }
    }
}
