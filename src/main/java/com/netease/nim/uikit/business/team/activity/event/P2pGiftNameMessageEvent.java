/*
 * Holds five gift strings (id, effect, name, URL and price) that are set once and exposed through
 * getters.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pGiftNameMessageEvent {

    private String id;

    private String effect;

    private String giftName;

    private String giftUrl;

    private String giftPrice;

    /**
     * All five arguments are Strings, including giftPrice, so callers must keep this exact order:
     * id, effect, giftName, giftUrl, giftPrice.
     */
    public P2pGiftNameMessageEvent(String id,String effect,String giftName,String giftUrl,String giftPrice){
        this.id=id;
        this.effect=effect;
        this.giftName=giftName;
        this.giftUrl=giftUrl;
        this.giftPrice=giftPrice;
    }

    public String getId() {
        return id;
    }

    public String getEffect() {
        return effect;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGiftPrice() {
        return giftPrice;
    }
}
