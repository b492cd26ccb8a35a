/*
 * Backs the sudGameInvitationJoin message, which the parser maps to this class. The data
 * round-trips as text: parseData stores data.toString() and packData returns it for toJson.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//游戏 群组邀请游戏
public class GameInvitationChorusAttachment extends CustomAttachment implements Serializable {
    /**
     * Empty until parseData runs; an empty value goes out as an empty data string.
     */
    String dataValue = "";
    public GameInvitationChorusAttachment(String type) {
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
