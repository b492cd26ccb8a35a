/*
 * Keeps the data object of a karaokeInvitationChorus message as raw JSON text. The fromJson,
 * toJson and getType overrides only call CustomAttachment, which drives parseData and packData.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//麦克风 群组邀请合唱
public class KaraokeInvitationChorusAttachment extends CustomAttachment implements Serializable {
    String dataValue = "";
    public KaraokeInvitationChorusAttachment(String type) {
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
        // Stores the text form, so nothing here checks which fields are present.
        this.dataValue = data.toString();
    }
    @Override
    public String packData() {
        return this.dataValue;
    }
}
