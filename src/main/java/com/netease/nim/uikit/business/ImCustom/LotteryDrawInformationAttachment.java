/*
 * Carries lotteryDraw messages. parseData keeps the JSON text of the data object and packData
 * returns it, so toJson sends again what was received.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//中奖结果
public class LotteryDrawInformationAttachment extends CustomAttachment implements Serializable {
    /**
     * Holds the entire data object as JSON text, not a single value; empty until parseData runs.
     */
    String picUrl = "";

    public LotteryDrawInformationAttachment(String type) {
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
        this.picUrl = data.toString();
    }

    @Override
    public String packData() {
        return this.picUrl;
    }
}
