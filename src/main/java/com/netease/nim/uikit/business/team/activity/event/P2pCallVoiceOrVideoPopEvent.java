/*
 * Holds one content string that is set once in the constructor and returned by getContent.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pCallVoiceOrVideoPopEvent {

    private String content;

    public String getContent() {
        return content;
    }

    public P2pCallVoiceOrVideoPopEvent(String content){
        this.content=content;
    }

}
