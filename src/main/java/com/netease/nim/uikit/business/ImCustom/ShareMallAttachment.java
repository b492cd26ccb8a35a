/*
 * Attachment for shareMallActivity messages that stores the data object as JSON text and returns
 * it from packData when toJson builds the message.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//分享商城活动
public class ShareMallAttachment extends CustomAttachment implements Serializable {

    String dataValue = "";

    public ShareMallAttachment(String type) {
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
     * Called only with non-null data through CustomAttachment.fromJson, so data.toString() here
     * does not see a null.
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
