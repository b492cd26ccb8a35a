/*
 * Base for every custom message attachment. It keeps the type string and routes JSON through
 * subclass hooks: parseData for the data object and packData for its text.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected String type;

    CustomAttachment(String type) {
        this.type = type;
    }

    /**
     * Null data skips parseData, so fields keep their defaults.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public String getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract String packData();
}
