/*
 * Queries the balance details. The request has no fields, so only the path is sent. The reply's
 * DataBean carries each balance figure next to formatted display text. Every value, numeric or
 * not, arrives as a String, so a caller doing arithmetic must parse it first.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * 我的余额明细
 */
public final class GetSelectPropertyMessageApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/userInfo/selectProperty";
    }

    /**
     * Shares its simple name with the reply type in CommunicateDetailApi but is a separate class.
     * Code using both must qualify the name, e.g.
     * GetSelectPropertyMessageApi.CommunicateDetailData.
     */
    public final static class CommunicateDetailData {

        /**
         * code : 0
         * msg : 成功
         * data : {"redIewelCount":2.89,"diamondValAll":17,"diamondCount":7,"money":0}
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
            /**
             * goldBeanCount : 32
             * redIewelCount : 2.89
             * redIewelCountAmountStr : 28.9元
             * money : 0
             * diamondCount : 7
             * diamondCountStr : 可提81元
             * diamondValAll : 17
             * diamondValAllStr : 已提137元
             */

            private String goldBeanCount;
            /**
             * Holds a decimal, 2.89 in the sample, so parse it with Double.parseDouble or
             * BigDecimal. Integer.parseInt would throw NumberFormatException on it.
             */
            private String redIewelCount;
            /**
             * The Str fields hold formatted text with units, such as 28.9元 in the sample. They
             * cannot be parsed as numbers directly.
             */
            private String redIewelCountAmountStr;
            private String money;
            private String diamondCount;
            private String diamondCountStr;
            private String diamondValAll;
            private String diamondValAllStr;

            public String getGoldBeanCount() {
                return goldBeanCount;
            }

            /**
             * Setters are plain assignments. The parser fills the fields directly, so these matter
             * only for code that builds or edits an instance.
             */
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
