// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Signalling channels and who is in them, kept in memory. */
public class SignallingService {
    /** Fails with 10407 if the account is in the channel already. */
    public InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean offlineEnabled) {
        NimStore store = NimStore.get();
        synchronized (store) {
            if (store.account == null) {
                return NimStore.result(NimStore.NO_LOGIN, null);
            }
            // A missing channel is made here on the first join, and uid, customInfo and
            // offlineEnabled are dropped, whereas NIM needs the channel created first and tells
            // its members of the join.
            Set<String> members = store.channels.computeIfAbsent(channelId, k -> new LinkedHashSet<>());
            if (!members.add(store.account)) {
                return NimStore.result(NimStore.IN_CHANNEL, null);
            }
            return NimStore.result(NimStore.OK, new ChannelFullInfo(channelId, new ArrayList<>(members)));
        }
    }

    /** Fails with 404 if the account is not in the channel. */
    public InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        NimStore store = NimStore.get();
        synchronized (store) {
            Set<String> members = store.channels.get(channelId);
            boolean left = store.account != null && members != null && members.remove(store.account);
            return NimStore.result(left ? NimStore.OK : NimStore.NOT_FOUND, null);
        }
    }
}
