/*
 * Immutable holder for one picked gift: id, effect, name, image URL and price as text.
 * GiftGiveMessageNewChildFragment posts it when a gift is tapped, filling the price with either
 * the preferential or the regular price depending on the gift's unlock flag.
 */
package io.agora.scene.ktv.live.event;

public class  P2pGiftNameMessageEvent {
    private String id;
    private String effect;
    private String giftName;
    private String giftUrl;
    private String giftPrice;



    public P2pGiftNameMessageEvent(String id,String effect,String giftName, String giftUrl,String giftPrice) {
        this.id = id;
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
