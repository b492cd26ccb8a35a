/*
 * Attachment for openInfiniteChatCard messages that carries no payload: incoming data is ignored,
 * and toJson always writes an empty data string beside the type.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//开通无限聊
public class OpenInformationAttachment extends CustomAttachment implements Serializable {

    public OpenInformationAttachment(String type) {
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
     * Data is discarded, so a message that is received and then sent again loses it.
     */
    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected String packData() {
        return "";
    }
}
