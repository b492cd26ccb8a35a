/*
 * Wraps one violation string that is fixed at construction and read through getViolation, with no
 * setter.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pMessageViolation1Event {

    private String violation;

    public String getViolation() {
        return violation;
    }

    public P2pMessageViolation1Event(String violation) {
        this.violation=violation;
    }
}
