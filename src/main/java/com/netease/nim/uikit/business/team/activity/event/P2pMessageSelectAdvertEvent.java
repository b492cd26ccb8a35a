/*
 * Holds one value string that the constructor sets and the getter returns unchanged.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pMessageSelectAdvertEvent {

    private String value;

    public String getValue() {
        return value;
    }

    public P2pMessageSelectAdvertEvent(String value) {
        this.value=value;
    }
}
