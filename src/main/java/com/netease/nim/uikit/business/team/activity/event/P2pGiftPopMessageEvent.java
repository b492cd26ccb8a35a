/*
 * Carries eight gift strings, including the target id, type and price, that the constructor sets
 * once and that getters return with no setters.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pGiftPopMessageEvent {

    private String effectUrl;

    private String giftId;

    private String giftName;

    private String giftUrl;

    private String giftGiveNum;

    private String targetId;

    private String type;

    private String giftPrice;

    /**
     * Every argument, including giftGiveNum and giftPrice, is a String, unlike the int count in
     * P2pGiftMessageEvent. The order is giftId, giftGiveNum, type, targetId, effectUrl, giftName,
     * giftUrl, giftPrice, and a swap compiles silently.
     */
    public P2pGiftPopMessageEvent(String giftId,String giftGiveNum,String type,String targetId,String effectUrl,String giftName,String giftUrl,String giftPrice){
        this.giftId=giftId;
        this.giftGiveNum=giftGiveNum;
        this.type=type;
        this.targetId=targetId;
        this.effectUrl=effectUrl;
        this.giftName=giftName;
        this.giftUrl=giftUrl;
        this.giftPrice=giftPrice;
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

    public String getGiftPrice() {
        return giftPrice;
    }
}
