// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.event.model;

/**
 * A presence event: an account's value for an event type (e.g. 1 online), published with
 * EventSubscribeService. It stands until the account publishes another; expiry is not enforced.
 */
public class Event {
    private final int eventType;
    private final int eventValue;
    private String publisherAccount;

    public Event(int eventType, int eventValue, long expiry) {
        this.eventType = eventType;
        this.eventValue = eventValue;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getPublisherAccount() {
        return publisherAccount;
    }

    public void setPublisherAccount(String publisherAccount) {
        this.publisherAccount = publisherAccount;
    }
}
