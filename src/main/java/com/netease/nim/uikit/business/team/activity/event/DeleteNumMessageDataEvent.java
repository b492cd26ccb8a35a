/*
 * Wraps one session id string given to the constructor; no setter exists, so it never changes
 * afterwards.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class DeleteNumMessageDataEvent {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public DeleteNumMessageDataEvent(String sessionId){
        this.sessionId=sessionId;
    }
}
