// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk;

/** The client's online status, heard through AuthServiceObserver.observeOnlineStatus. */
public enum StatusCode {
    /**
     * Only three states exist here, whereas NIM also reports kick-outs and network loss.
     */
    UNLOGIN(1), LOGINING(2), LOGINED(3);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
