/*
 * Stores a single value string that is set once and read through getValue.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pMessageScriptEvent {

    private String value;
    public String getValue() {
        return value;
    }
    public P2pMessageScriptEvent(String value){
        this.value=value;
    }
}
