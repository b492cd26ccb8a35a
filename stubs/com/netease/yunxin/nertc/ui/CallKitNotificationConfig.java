// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui;

import android.net.Uri;

/** How an incoming call's notification looks; no invitation arrives in this process, so none is shown. */
public class CallKitNotificationConfig {
    public final int notificationIconRes;
    public final Uri ringUri;
    public final String title;
    public final String content;

    public CallKitNotificationConfig(int notificationIconRes, Uri ringUri, String title, String content) {
        this.notificationIconRes = notificationIconRes;
        this.ringUri = ringUri;
        this.title = title;
        this.content = content;
    }
}
