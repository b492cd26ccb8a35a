// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.ArrayList;
import java.util.List;

/** Presence: the logged-in account publishes its events and subscribes to other accounts' ones. */
public class EventSubscribeService {
    public InvocationFuture<Event> publishEvent(Event event) {
        return NimStore.result(NimStore.get().publish(event), event);
    }

    /** Returns the publishers that could not be subscribed to: none. */
    public InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request) {
        return NimStore.result(NimStore.get().subscribe(request.getEventType(), request.getPublishers(),
                request.getExpiry(), request.isSyncCurrentValue()), new ArrayList<>());
    }
}
