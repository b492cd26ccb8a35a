// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.kit.call.p2p.model;

/** A call once it is connected: both sides and the RTC channel. */
public class NECallInfo {
    public final UserInfo callerInfo;
    public final UserInfo calleeInfo;
    public final RtcInfo rtcInfo;

    public NECallInfo(UserInfo callerInfo, UserInfo calleeInfo, RtcInfo rtcInfo) {
        this.callerInfo = callerInfo;
        this.calleeInfo = calleeInfo;
        this.rtcInfo = rtcInfo;
    }

    public static class UserInfo {
        public final String accId;
        public final long uid;

        public UserInfo(String accId, long uid) {
            this.accId = accId;
            this.uid = uid;
        }
    }

    public static class RtcInfo {
        public final long channelId;
        public final String channelName;

        public RtcInfo(long channelId, String channelName) {
            this.channelId = channelId;
            this.channelName = channelName;
        }
    }
}
