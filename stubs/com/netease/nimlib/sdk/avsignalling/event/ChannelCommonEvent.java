// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.avsignalling.event;

/** A notice in a signalling channel; the game server sends these, so none arrives in this process. */
public class ChannelCommonEvent {
    private final String customInfo;

    public ChannelCommonEvent(String customInfo) {
        this.customInfo = customInfo;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
