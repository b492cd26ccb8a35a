/*
 * Holds one string, set only by the constructor and returned by getValue.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class SquareFamilySearchTeamEvent {
    private String value;

    public String getValue() {
        return value;
    }

    public SquareFamilySearchTeamEvent(String value) {
        this.value = value;
    }
}
