/*
 * Immutable event holding two strings fixed by the constructor and read through getValue and
 * getValue2; neither is checked, so null or empty values pass straight through.
 */
package com.netease.nim.uikit.business.team.activity.event;

/**
 * Asks the team info screen to pay for a single group chat pack: value is the price shown, value2
 * the price type sent with the order.
 */
public class P2pChatFreelyCardEvent {
    private String value;
    private String value2;

    public P2pChatFreelyCardEvent(String value, String value2) {
        this.value = value;
        this.value2 = value2;
    }

    public String getValue() {
        return value;
    }

    public String getValue2() {
        return value2;
    }
}
