// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NimStore;

/** Logs an account in or out of the in-process store. */
public class AuthService {
    /** Fails with 302 for a blank account or token, or a token other than the account's first one. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return NimStore.result(NimStore.get().login(info), info);
    }

    public void logout() {
        NimStore.get().logout();
    }
}
