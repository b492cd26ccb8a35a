// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

public class SignallingServiceObserver {
    /** Only the game server sends channel notices, so this observer hears nothing in this process. */
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        NimStore.get().observe("channelNotification", observer, register);
    }
}
