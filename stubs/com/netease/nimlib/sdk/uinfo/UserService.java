// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * User profiles live on the IM server, which is not part of this process: only those the app's server
 * registered (NimStore.users) are known, so a caller falls back to what it has (the account, the app's
 * own profile data).
 */
public class UserService {
    public NimUserInfo getUserInfo(String account) {
        return NimStore.get().users.get(account);
    }

    /** Finds the accounts whose profiles are known. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String account : accounts) {
            if (NimStore.get().users.containsKey(account)) {
                found.add(NimStore.get().users.get(account));
            }
        }
        return NimStore.result(NimStore.OK, found);
    }
}
