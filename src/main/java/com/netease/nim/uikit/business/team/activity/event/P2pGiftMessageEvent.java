/*
 * Bundles seven gift fields (effect and gift URLs, id, name, type, price and a count) that the
 * constructor sets once and that are read only through getters.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pGiftMessageEvent {

    private String effectUrl;

    private String giftId;

    private String giftUrl;

    private String giftName;

    private String type;

    private String price;

    private int giftGiveNum;

    /**
     * The argument order differs from the field order and six of the seven arguments are Strings,
     * so swapping two of them still compiles; giftGiveNum is the only int.
     */
    public P2pGiftMessageEvent(String effectUrl,String giftId,int giftGiveNum,String giftName,String giftUrl,String type,String price){
        this.effectUrl=effectUrl;
        this.giftGiveNum=giftGiveNum;
        this.giftName=giftName;
        this.giftId=giftId;
        this.giftUrl=giftUrl;
        this.type=type;
        this.price=price;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getGiftGiveNum() {
        return giftGiveNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
