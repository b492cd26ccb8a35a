// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.Map;

/**
 * The logged-in account's black list and friend aliases. A black-listed account's messages and
 * notifications don't reach it. Calls fail with 403 without a login.
 */
public class FriendService {
    private static NimStore.Box box() {
        NimStore store = NimStore.get();
        return store.account == null ? null : store.box(store.account);
    }

    public boolean isInBlackList(String account) {
        NimStore.Box box = box();
        return box != null && box.blackList.contains(account);
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        box.blackList.add(account);
        return NimStore.result(NimStore.OK, null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        box.blackList.remove(account);
        return NimStore.result(NimStore.OK, null);
    }

    /** Null until the account was given an alias. */
    public Friend getFriendByAccount(String account) {
        NimStore.Box box = box();
        return box == null ? null : box.friends.get(account);
    }

    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        Object alias = fields.get(FriendFieldEnum.ALIAS);
        if (fields.containsKey(FriendFieldEnum.ALIAS)) {
            box.friends.computeIfAbsent(account, Friend::new).setAlias(alias == null ? null : alias.toString());
        }
        return NimStore.result(NimStore.OK, null);
    }
}
