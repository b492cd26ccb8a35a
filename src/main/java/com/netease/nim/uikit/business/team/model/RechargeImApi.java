/*
 * Fetches recharge options. The request carries no fields of its own, only the path from getApi.
 * The reply nests a RechargeImChildBean that holds a ruby number and a list of RubyConfigListBean
 * entries, reached through getRechargeImChild().getRubyConfigList(). Each entry also has a
 * selection flag that starts false.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class RechargeImApi implements IRequestApi {


    @Override
    public String getApi() {
        return "/appSocialize/userAccount/rubyRecharge";
    }


    public final static class RechargeImData {


        private String code;
        private String msg;

        /**
         * The field is named data while its accessors are getRechargeImChild and
         * setRechargeImChild. A field-based JSON parser matches the field name, so renaming the
         * field, not the accessors, changes which response key fills it.
         */
        private RechargeImChildBean data;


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

        public RechargeImChildBean getRechargeImChild() {
            return data;
        }

        public void setRechargeImChild(RechargeImChildBean dataChild) {
            this.data = dataChild;
        }

        public static class RechargeImChildBean {
            private String rubyNum;

            /**
             * Null when the response omits the list, and iterating it then throws
             * NullPointerException.
             */
            private List<RubyConfigListBean> rubyConfigList;

            public String getRubyNum() {
                return rubyNum;
            }

            public void setRubyNum(String rubyNum) {
                this.rubyNum = rubyNum;
            }

            public List<RubyConfigListBean> getRubyConfigList() {
                return rubyConfigList;
            }

            public void setRubyConfigList(List<RubyConfigListBean> rubyConfigList) {
                this.rubyConfigList = rubyConfigList;
            }

            public static class RubyConfigListBean {
                private String id;
                /**
                 * money, moneyStr, rubyNum and the gift amounts are all strings, so any arithmetic
                 * on them needs parsing first, and a non-numeric value fails at that parse rather
                 * than here.
                 */
                private String money;
                private String moneyStr;
                private String rubyNum;
                private String giftRubyNum;
                private String giftRubyAmount;
                /**
                 * Boxed and initialised to false, so entries built through the constructor start
                 * unselected. Passing null to setSelected makes getSelected return null, which
                 * throws if it is unboxed into a boolean condition.
                 */
                private Boolean isSelected = false;

                public Boolean getSelected() {
                    return isSelected;
                }

                public void setSelected(Boolean selected) {
                    isSelected = selected;
                }

                private String iosIap;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getMoneyStr() {
                    return moneyStr;
                }

                public void setMoneyStr(String moneyStr) {
                    this.moneyStr = moneyStr;
                }

                public String getRubyNum() {
                    return rubyNum;
                }

                public void setRubyNum(String rubyNum) {
                    this.rubyNum = rubyNum;
                }

                public String getGiftRubyNum() {
                    return giftRubyNum;
                }

                public void setGiftRubyNum(String giftRubyNum) {
                    this.giftRubyNum = giftRubyNum;
                }

                public String getGiftRubyAmount() {
                    return giftRubyAmount;
                }

                public void setGiftRubyAmount(String giftRubyAmount) {
                    this.giftRubyAmount = giftRubyAmount;
                }

                public String getIosIap() {
                    return iosIap;
                }

                public void setIosIap(String iosIap) {
                    this.iosIap = iosIap;
                }
            }
        }

    }


}
