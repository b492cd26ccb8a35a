/*
 * Sends a gift purchase-or-send request. The caller chains setGiftId, setGiftNum, setType and
 * setTargetId, all plain strings, and the reply is read into PurchaseOrSendMessageData.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public final class PurchaseOrSendMessageApi implements IRequestApi {

    private String giftId;
    /**
     * Held as a string, so nothing checks here that it is numeric; a count of 3 is passed as "3".
     */
    private String giftNum;
    private String type;
    private String targetId;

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


    @Override
    public String getApi() {
        return "/appSocialize/giftRelated/purchaseOrSend";
    }


    /**
     * Keeps only code and msg. Any data value in the response has no field to land in, and unlike
     * the other reply holders this one also has setters.
     */
    public final static class PurchaseOrSendMessageData {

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
