/*
 * Bundles six gift fields without a price, fixed by the constructor and exposed through getters
 * only.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pGiftUIMessageEvent {

    private String effectUrl;

    private String giftId;

    private String giftUrl;

    private String giftName;

    private String type;

    private int giftGiveNum;

    /**
     * The argument order differs from the field order; giftGiveNum is an int, while the other five
     * are Strings that compile even if swapped.
     */
    public P2pGiftUIMessageEvent(String effectUrl,String giftId,int giftGiveNum,String giftName,String giftUrl,String type){
        this.effectUrl=effectUrl;
        this.giftGiveNum=giftGiveNum;
        this.giftName=giftName;
        this.giftId=giftId;
        this.giftUrl=giftUrl;
        this.type=type;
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
}
