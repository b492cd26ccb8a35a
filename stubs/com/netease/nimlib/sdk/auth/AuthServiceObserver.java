// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    /** Hears each online status change (logging in, logged in, logged out). */
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimStore.get().observe("onlineStatus", observer, register);
    }
}
