// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.kit.call.p2p.model;

import java.util.Map;

/** The offline push for a call invitation; there is no push service here, so it is never sent. */
public class NECallPushConfig {
    public final String pushTitle;
    public final String pushContent;
    public final Map<String, Object> pushPayload;

    public NECallPushConfig(String pushTitle, String pushContent, Map<String, Object> pushPayload) {
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
    }
}
