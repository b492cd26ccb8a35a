/*
 * Holds the data object of a complaintUser message as raw JSON text. The overridden fromJson,
 * toJson and getType only delegate, so parseData and packData decide what is stored and sent
 * again.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//用户 投诉 信息
public class ComplaintUserAttachment extends CustomAttachment implements Serializable {
    String dataValue = "";

    public ComplaintUserAttachment(String type) {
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

    /**
     * Keeps the object's full text, so every field is sent again as received.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.dataValue = data.toString();
    }

    @Override
    public String packData() {
        return this.dataValue;
    }
}
