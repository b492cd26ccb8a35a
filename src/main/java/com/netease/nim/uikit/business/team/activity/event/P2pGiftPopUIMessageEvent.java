/*
 * Holds seven gift strings, including the target id and type but no price, that are set once at
 * construction and read through getters.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pGiftPopUIMessageEvent {

    private String effectUrl;

    private String giftId;

    private String giftName;

    private String giftUrl;

    private String giftGiveNum;

    private String targetId;

    private String type;

    /**
     * All seven arguments are Strings in the order giftId, giftGiveNum, type, targetId, effectUrl,
     * giftName, giftUrl; the count is a String here rather than an int.
     */
    public P2pGiftPopUIMessageEvent(String giftId,String giftGiveNum,String type,String targetId,String effectUrl,String giftName,String giftUrl){
        this.giftId=giftId;
        this.giftGiveNum=giftGiveNum;
        this.type=type;
        this.targetId=targetId;
        this.effectUrl=effectUrl;
        this.giftName=giftName;
        this.giftUrl=giftUrl;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGiftGiveNum() {
        return giftGiveNum;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getType() {
        return type;
    }
}
