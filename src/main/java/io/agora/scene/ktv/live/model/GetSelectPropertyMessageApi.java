/*
 * Describes a parameterless call to the user select-property endpoint and the reply it yields: a
 * status code, a message and a DataBean of counts and amounts. Every figure in the DataBean,
 * including money and the diamond totals, is held as a String, so a caller must parse it before
 * doing arithmetic.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

/**
 * No fields are declared, so the class itself contributes no request parameters.
 */
public final class GetSelectPropertyMessageApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/userInfo/selectProperty";
    }

    /**
     * Only getters are exposed, and nothing here initialises data, so it can be null and should be
     * checked before its fields are read.
     */
    public static final class CommunicateDetailData {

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


        /**
         * Unlike the outer class, this bean has setters, so callers can change its figures in
         * place.
         */
        public static class DataBean {
            private String goldBeanCount;
            private String redIewelCount;
            /**
             * Counts are paired with separate Str fields, and the two are independent strings that
             * nothing here keeps in sync.
             */
            private String redIewelCountAmountStr;
            private String money;
            private String diamondCount;
            private String diamondCountStr;
            /**
             * diamondValAll and diamondValAllStr follow the same pairing, and the setters do no
             * validation, so any string, null included, is stored as given.
             */
            private String diamondValAll;
            private String diamondValAllStr;

            public String getGoldBeanCount() {
                return goldBeanCount;
            }

            public void setGoldBeanCount(String goldBeanCount) {
                this.goldBeanCount = goldBeanCount;
            }

            public String getRedIewelCount() {
                return redIewelCount;
            }

            public void setRedIewelCount(String redIewelCount) {
                this.redIewelCount = redIewelCount;
            }

            public String getRedIewelCountAmountStr() {
                return redIewelCountAmountStr;
            }

            public void setRedIewelCountAmountStr(String redIewelCountAmountStr) {
                this.redIewelCountAmountStr = redIewelCountAmountStr;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDiamondCount() {
                return diamondCount;
            }

            public void setDiamondCount(String diamondCount) {
                this.diamondCount = diamondCount;
            }

            public String getDiamondCountStr() {
                return diamondCountStr;
            }

            public void setDiamondCountStr(String diamondCountStr) {
                this.diamondCountStr = diamondCountStr;
            }

            public String getDiamondValAll() {
                return diamondValAll;
            }

            public void setDiamondValAll(String diamondValAll) {
                this.diamondValAll = diamondValAll;
            }

            public String getDiamondValAllStr() {
                return diamondValAllStr;
            }

            public void setDiamondValAllStr(String diamondValAllStr) {
                this.diamondValAllStr = diamondValAllStr;
            }
        }
    }
}
