/*
 * Carries no fields; the empty constructor is its only member.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pMessageBottomEvent {

    public P2pMessageBottomEvent() {
    }
}
