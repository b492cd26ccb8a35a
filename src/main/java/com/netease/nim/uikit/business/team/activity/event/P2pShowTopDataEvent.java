/*
 * Holds one type string, set only by the constructor and returned by getType.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pShowTopDataEvent {
    private String type;

    public String getType() {
        return type;
    }

    public P2pShowTopDataEvent(String type) {
        this.type = type;
    }
}
