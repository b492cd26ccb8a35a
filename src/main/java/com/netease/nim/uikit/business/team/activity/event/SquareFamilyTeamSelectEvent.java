/*
 * Holds one string. CloseFriendNewFragment checks every row whose IM account equals it.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class SquareFamilyTeamSelectEvent {
    private String value;

    public String getValue() {
        return value;
    }

    public SquareFamilyTeamSelectEvent(String value) {
        this.value = value;
    }
}
