// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.model;

/** A system message to an account; here, that fromAccount added it to the team targetId. */
public class SystemMessage {
    private final String targetId;
    private final String fromAccount;
    private final long time;

    public SystemMessage(String targetId, String fromAccount, long time) {
        this.targetId = targetId;
        this.fromAccount = fromAccount;
        this.time = time;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }
}
