/*
 * Holds five strings (id, gameId, roomId, type and roomName) that are set once and read through
 * getters.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pJoinGameMessageEvent {

    private String id;

    private String gameId;

    private String roomId;

    private String type;

    private String roomName;

    /**
     * All arguments are Strings, so the order id, gameId, roomId, type, roomName must be kept by
     * every caller.
     */
    public P2pJoinGameMessageEvent(String id,String gameId,String roomId,String type,String roomName){
        this.id=id;
        this.gameId=gameId;
        this.roomId=roomId;
        this.type=type;
        this.roomName=roomName;
    }

    public String getId() {
        return id;
    }

    public String getGameId() {
        return gameId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getType() {
        return type;
    }

    public String getRoomName() {
        return roomName;
    }
}
