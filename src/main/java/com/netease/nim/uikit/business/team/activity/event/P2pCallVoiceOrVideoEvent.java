/*
 * Stores a single type string set by the constructor and read through getType.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pCallVoiceOrVideoEvent {

    private String type;

    public String getType() {
        return type;
    }

    public P2pCallVoiceOrVideoEvent(String type){
        this.type=type;
    }

}
