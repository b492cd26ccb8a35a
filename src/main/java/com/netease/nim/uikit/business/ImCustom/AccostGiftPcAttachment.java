/*
 * Carries accostGift custom messages; the parser creates it, fromJson passes the data object to
 * parseData, and toJson wraps the text from packData back under the type.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//搭讪 赠送礼物
public class AccostGiftPcAttachment extends CustomAttachment implements Serializable {

    /**
     * Holds the whole data object as JSON text; it stays empty if no data arrived and is then sent
     * as an empty data string.
     */
    String dataValue = "";

    public AccostGiftPcAttachment(String type) {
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
