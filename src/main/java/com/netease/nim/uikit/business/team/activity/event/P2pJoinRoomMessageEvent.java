package com.netease.nim.uikit.business.team.activity.event;

/**
 * An accepted KTV room invitation: the room's channel id and its password.
 */
public class P2pJoinRoomMessageEvent {

    private final String id;
    private final String password;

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
