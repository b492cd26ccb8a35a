// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Registers (register true) or removes the same observer instance. */
public class MsgServiceObserve {
    /** Messages that reach the observer's account. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimStore.get().observe("receiveMessage", observer, register);
    }

    /** The account's messages whose send or attachment status changed. */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        NimStore.get().observe("msgStatus", observer, register);
    }

    /** The account's recent contacts that changed (new message, unread count). */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimStore.get().observe("recentContact", observer, register);
    }

    /** Only the server sends custom notifications, so this observer hears nothing in this process. */
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimStore.get().observe("customNotification", observer, register);
    }

    /** Only the server broadcasts, so this observer hears nothing in this process. */
    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        NimStore.get().observe("broadcastMessage", observer, register);
    }
}
