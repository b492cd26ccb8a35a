/*
 * Describes a gift-giving request in a KTV room with six string parameters, and a reply that holds
 * only a status code and a message.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

public final class PurchaseOrSendMessageApi implements IRequestApi {

    /**
     * All six fields are Strings, so the caller must convert numeric values such as giftNum to
     * text before setting them.
     */
    private String chanId;  // 频道id
    private String giftId;
    private String giftNum;
    private String roomType;
    private String targetId;
    private String type;

    /**
     * Setters return this for chaining, their order does not matter, and any setter that is
     * skipped leaves its field null.
     */
    public PurchaseOrSendMessageApi setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public PurchaseOrSendMessageApi setGiftNum(String giftNum) {
        this.giftNum = giftNum;
        return this;
    }

    public PurchaseOrSendMessageApi setType(String type) {
        this.type = type;
        return this;
    }

    public PurchaseOrSendMessageApi setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public PurchaseOrSendMessageApi setChanId(String chanId) {
        this.chanId = chanId;
        return this;
    }

    public PurchaseOrSendMessageApi setRoomType(String roomType) {
        this.roomType = roomType;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/giftRelated/ktvGiftGive";
    }

    /**
     * No data payload is modelled, so success can be judged only from code and msg.
     */
    public static final class PurchaseOrSendMessageData {

        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }
}
