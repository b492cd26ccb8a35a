/*
 * Holds a search keyword. CloseFriendNewFragment stores it and reloads its list filtered by this
 * value.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class SquareFamilySearchCloseFriendEvent {
    private String value;

    public String getValue() {
        return value;
    }

    public SquareFamilySearchCloseFriendEvent(String value) {
        this.value = value;
    }
}
