/*
 * Holds a single session id, fixed when the instance is built and exposed only through its getter.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class DeleteMessageDataEvent {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public DeleteMessageDataEvent(String sessionId){
        this.sessionId=sessionId;
    }
}
