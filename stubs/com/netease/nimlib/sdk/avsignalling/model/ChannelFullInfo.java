// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.avsignalling.model;

import java.util.List;

/** A signalling channel and the accounts in it. */
public class ChannelFullInfo {
    private final String channelId;
    /**
     * Members are account strings here, whereas NIM gives member info objects.
     */
    private final List<String> members;

    public ChannelFullInfo(String channelId, List<String> members) {
        this.channelId = channelId;
        this.members = members;
    }

    public String getChannelId() {
        return channelId;
    }

    public List<String> getMembers() {
        return members;
    }
}
