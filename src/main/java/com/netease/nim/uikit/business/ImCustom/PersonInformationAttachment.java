/*
 * Shared attachment for userPersonalHomePage, mallActivity and openVip messages. The type given to
 * the constructor tells them apart, and the data object is kept and sent again as JSON text.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//个人信息
public class PersonInformationAttachment extends CustomAttachment implements Serializable {

    /**
     * Empty if the message had no data object.
     */
    String dataValue = "";

    public PersonInformationAttachment(String type) {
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
