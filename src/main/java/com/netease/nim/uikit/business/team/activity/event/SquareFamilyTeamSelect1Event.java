/*
 * Holds one string. CloseFriendNewFragment unchecks every row whose IM account equals it.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class SquareFamilyTeamSelect1Event {
    private String value;

    public String getValue() {
        return value;
    }

    public SquareFamilyTeamSelect1Event(String value) {
        this.value = value;
    }
}
