// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * User profiles live on the IM server, which is not part of this process: none is known here, so a
 * caller falls back to what it has (the account, the app's own profile data).
 */
public class UserService {
    public NimUserInfo getUserInfo(String account) {
        return null;
    }

    /** Finds none of the accounts. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return NimStore.result(NimStore.OK, new ArrayList<>());
    }
}
