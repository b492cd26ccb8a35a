/*
 * Holds one string. CloseFriendNewFragment posts it with the IM account of a row the user just
 * unchecked.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class SquareFamilyCloseFriendSelect1Event {
    private String value;

    public String getValue() {
        return value;
    }

    public SquareFamilyCloseFriendSelect1Event(String value) {
        this.value = value;
    }
}
