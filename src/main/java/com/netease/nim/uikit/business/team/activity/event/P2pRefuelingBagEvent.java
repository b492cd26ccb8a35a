/*
 * Holds one string, set only by the constructor and returned by getValue.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pRefuelingBagEvent {
    private String Value;

    public String getValue() {
        return Value;
    }

    public P2pRefuelingBagEvent(String value) {
        Value = value;
    }
}
