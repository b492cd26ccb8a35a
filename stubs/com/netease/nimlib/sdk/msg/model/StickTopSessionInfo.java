// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.model;

/** A session pinned to the top of an account's recent list. */
public class StickTopSessionInfo {
    private final String sessionId;

    public StickTopSessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
