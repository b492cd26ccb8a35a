/*
 * Describes one card-purchase request and the two reply shapes it can return. Callers chain the
 * setters on one instance and pass it to the com.hjq.http client, which sends the instance's
 * fields as parameters to the path from getApi. The reply is parsed into EquityPaymentData1 or
 * EquityPaymentData2, depending on the pay type sent. Nothing here checks the values, so nulls or
 * unknown codes reach the server unchanged.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * Orders a card (cardType "4" / "5" the group chat packs) at a price type, paid by WeChat (payType
 * "0", reply EquityPaymentData2) or Alipay ("1", reply EquityPaymentData1): the same request as the
 * app's EquityPaymentApi.
 */
public final class EquityPaymentApi implements IRequestApi {
    private String cardType;
    private String priceType;
    private String payType;
    /**
     * Stays null unless setTrade_type is called, like every field here. The request is then sent
     * without a set value for it.
     */
    private String trade_type;

    /**
     * Each setter returns this so one expression builds the request, e.g. new
     * EquityPaymentApi().setCardType(c).setPriceType(p).setPayType(t).
     */
    public EquityPaymentApi setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public EquityPaymentApi setPriceType(String priceType) {
        this.priceType = priceType;
        return this;
    }

    public EquityPaymentApi setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public EquityPaymentApi setTrade_type(String trade_type) {
        this.trade_type = trade_type;
        return this;
    }

    @Override
    public String getApi() {
        // A relative path, so the client puts its configured server address in front of it.
        return "/appSocialize/userCard/purchase/equity";
    }

    /**
     * The Alipay order string (body) for PayTask.
     */
    public final static class EquityPaymentData1 {
        /**
         * There are no setters, so these are filled only from the reply's keys of the same names.
         * Check code before reading data, which stays null when the reply has no data object.
         */
        private String code;
        private String msg;
        private DataBean data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String body;

            public String getBody() {
                return body;
            }
        }
    }

    /**
     * The signed WeChat pay request fields.
     */
    public final static class EquityPaymentData2 {
        private String code;
        private String msg;
        private DataBean data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Each field is matched to a reply key by name, so renaming one changes which key is
             * read and leaves it null.
             */
            private String appid;
            private String partnerId;
            private String prepayId;
            private String packageValue;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getPackageValue() {
                return packageValue;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
