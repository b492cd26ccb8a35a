/*
 * Holds one string. CloseFriendNewFragment posts it with the IM account of a row the user just
 * checked.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class SquareFamilyCloseFriendSelectEvent {
    private String value;

    public String getValue() {
        return value;
    }

    public SquareFamilyCloseFriendSelectEvent(String value) {
        this.value = value;
    }
}
