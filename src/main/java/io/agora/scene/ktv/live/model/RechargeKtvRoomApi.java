/*
 * Describes a parameterless call to the ruby recharge endpoint and its nested reply. The reply
 * holds a status code and a message, then a child bean with the current ruby number and a list of
 * recharge options. Each option keeps its amounts as Strings and adds a local selection flag that
 * starts false.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * No fields are declared, so the class itself adds no request parameters.
 */
public final class RechargeKtvRoomApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/userAccount/rubyRecharge";
    }


    public static final class RechargeKtvRoomData {

        private String code;
        private String msg;
        private RechargeKtvRoomChildBean data;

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

        /**
         * The accessor names differ from the field name data, so a parser that maps by field name
         * still reads the key data and not rechargeKtvRoomChild.
         */
        public RechargeKtvRoomChildBean getRechargeKtvRoomChild() {
            return data;
        }

        public void setRechargeKtvRoomChild(RechargeKtvRoomChildBean data) {
            this.data = data;
        }

        public static class RechargeKtvRoomChildBean {

            /**
             * rubyNum is a double here but a String in each option below, so comparing the two
             * needs an explicit conversion.
             */
            private double rubyNum;
            private List<RubyConfigListBean> rubyConfigList;

            public double getRubyNum() {
                return rubyNum;
            }

            public void setRubyNum(double rubyNum) {
                this.rubyNum = rubyNum;
            }

            /**
             * The field itself is returned, so changes a caller makes to the list are seen by this
             * bean, and it is null until set.
             */
            public List<RubyConfigListBean> getRubyConfigList() {
                return rubyConfigList;
            }

            public void setRubyConfigList(List<RubyConfigListBean> rubyConfigList) {
                this.rubyConfigList = rubyConfigList;
            }

            /**
             * isSelected has an initialiser and the other fields do not, so each new instance
             * starts unselected.
             */
            public static class RubyConfigListBean {
                private Boolean isSelected = false;
                private String id;
                private String money;
                private String moneyStr;
                private String rubyNum;
                private String giftRubyNum;
                private String giftRubyAmount;
                private String iosIap;

                /**
                 * Returns a boxed Boolean, so after setSelected(null), unboxing it in a condition
                 * throws NullPointerException.
                 */
                public Boolean getSelected() {
                    return isSelected;
                }

                public void setSelected(Boolean selected) {
                    isSelected = selected;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * money and moneyStr are separate strings, as are rubyNum and giftRubyNum, and
                 * nothing ties one to the other.
                 */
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

                /**
                 * giftRubyAmount is stored as given, and no getter derives it from giftRubyNum.
                 */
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
