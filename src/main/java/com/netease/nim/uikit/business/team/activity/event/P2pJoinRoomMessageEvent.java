/*
 * Immutable pair set only by the constructor and read through getters; neither id nor password is
 * checked, so null or empty values reach the receiver unchanged.
 */
package com.netease.nim.uikit.business.team.activity.event;

/**
 * Asks to join the KTV room of an invitation message: its room id and password.
 */
public class P2pJoinRoomMessageEvent {
    private String id;
    private String password;

    public P2pJoinRoomMessageEvent(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
