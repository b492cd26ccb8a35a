// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.List;

public class EventSubscribeServiceObserver {
    /** Events of the accounts the observer's account subscribed to. */
    public void observeEventChanged(Observer<List<Event>> observer, boolean register) {
        NimStore.get().observe("eventChanged", observer, register);
    }
}
