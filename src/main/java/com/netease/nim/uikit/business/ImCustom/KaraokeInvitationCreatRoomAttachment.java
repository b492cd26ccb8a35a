/*
 * Handles karaokeInvitationCreatRoom messages by holding the data object as JSON text. parseData
 * records it on receipt, and packData returns it when toJson rebuilds the message.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//麦克风 群组邀请友好
public class KaraokeInvitationCreatRoomAttachment extends CustomAttachment implements Serializable {
    /**
     * Defaults to empty, which is sent as an empty data string if no data arrived.
     */
    String dataValue = "";
    public KaraokeInvitationCreatRoomAttachment(String type) {
        super(type);
    }
    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);
    }
    @Override
    public String toJson(boolean send) {
        return super.toJson(send);
    }
    @Override
    public String getType() {
        return super.getType();
    }
    @Override
    protected void parseData(JSONObject data) {
        this.dataValue = data.toString();
    }
    @Override
    public String packData() {
        return this.dataValue;
    }
}
