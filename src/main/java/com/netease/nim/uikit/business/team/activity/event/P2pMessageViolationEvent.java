/*
 * Holds one violation string, set only by the constructor and returned by getViolation; there is
 * no setter.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pMessageViolationEvent {
    private String violation;

    public String getViolation() {
        return violation;
    }

    public P2pMessageViolationEvent(String violation) {
        this.violation = violation;
    }
}
