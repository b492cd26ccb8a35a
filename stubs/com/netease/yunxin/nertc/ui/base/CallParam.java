// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.base;

import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;

/** Who calls whom, audio or video (NECallType), and the app's extra info sent with the call. */
public class CallParam {
    private final int callType;
    private final String callerAccId;
    private final String calledAccId;
    private final String callExtraInfo;

    private CallParam(Builder builder) {
        callType = builder.callType;
        callerAccId = builder.callerAccId;
        calledAccId = builder.calledAccId;
        callExtraInfo = builder.callExtraInfo;
    }

    public int getCallType() {
        return callType;
    }

    public String getCallerAccId() {
        return callerAccId;
    }

    public String getCalledAccId() {
        return calledAccId;
    }

    public String getCallExtraInfo() {
        return callExtraInfo;
    }

    public static class Builder {
        private int callType;
        private String callerAccId;
        private String calledAccId;
        private String callExtraInfo;

        public Builder callType(int callType) {
            this.callType = callType;
            return this;
        }

        /** Filled in by CallKitUI.startSingleCall with the current account. */
        public Builder callerAccId(String callerAccId) {
            this.callerAccId = callerAccId;
            return this;
        }

        public Builder calledAccId(String calledAccId) {
            this.calledAccId = calledAccId;
            return this;
        }

        /** There is no push service here, so the push config is not kept. */
        public Builder pushConfig(NECallPushConfig pushConfig) {
            return this;
        }

        public Builder callExtraInfo(String callExtraInfo) {
            this.callExtraInfo = callExtraInfo;
            return this;
        }

        public CallParam build() {
            return new CallParam(this);
        }
    }
}
