/*
 * Immutable holder for a gift tied to a target id: gift id, effect and image URLs, name, type and
 * price. The count is kept here as a String, not the int used by P2pGiftMessageEvent, so it cannot
 * be passed across without conversion.
 */
package io.agora.scene.ktv.live.event;

public class P2pGiftPopMessageEvent {
    private String giftId;
    private String effectUrl;
    private String giftUrl;
    private String giftName;
    private String type;
    private String giftPrice;
    private String giftGiveNum;

    private String targetId;

    /**
     * Parameter order is giftId, count, type, targetId, effectUrl, giftName, giftUrl, giftPrice;
     * callers pass arguments by position in exactly this order.
     */
    public P2pGiftPopMessageEvent(String giftId, String giftGiveNum,String type,String targetId,String effectUrl, String giftName, String giftUrl,String giftPrice) {
        this.giftId = giftId;
        this.effectUrl = effectUrl;
        this.giftGiveNum=giftGiveNum;
        this.giftName=giftName;
        this.targetId=targetId;
        this.type=type;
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
