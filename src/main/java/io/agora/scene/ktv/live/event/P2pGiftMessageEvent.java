/*
 * Immutable value holder for one gift sent to a peer: the gift's id, name, image and effect URLs,
 * its type, a price kept as text and an integer count. Each value is set once in the constructor
 * and read back through getters.
 */
package io.agora.scene.ktv.live.event;

public class P2pGiftMessageEvent {
    private String effectUrl;
    private String giftUrl;
    private String giftName;
    private String giftId;
    private String type;
    private String price;
    private int giftGiveNum;



    /**
     * Parameters run effectUrl, giftId, count, giftName, giftUrl, type, price, which is not the
     * field order, so positional calls must follow this list.
     */
    public P2pGiftMessageEvent(String effectUrl,String giftId, int giftGiveNum,String giftName, String giftUrl,String type,String price) {
        this.effectUrl = effectUrl;
        this.giftGiveNum=giftGiveNum;
        this.giftName=giftName;
        this.giftId= giftId;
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
