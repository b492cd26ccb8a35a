/*
 * Defines a request with no parameters, whose only content is its path, and the Gson-mapped reply
 * that lists VIP offers. VipPriceH5Data holds a code, a message and a list of VipPriceH5ChildData.
 * Each list item describes one tier with scalar fields, six nested setting beans and a client-side
 * selection flag. The declared field types decide how values parse: Object fields take whatever
 * JSON type arrives, primitive fields default to zero, and each bean binds the JSON key "switch"
 * to switchX because switch is a Java keyword.
 */
package com.netease.nim.uikit.business.team.model;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 获取vip充值价格1
 */
public final class VipPriceH5Api implements IRequestApi {

    /**
     * The class has no fields or setters, so every instance sends the same request to this path.
     */
    @Override
    public String getApi() {
        return "/appSocialize/userCard/getVipPriceH5";
    }

    /**
     * Reply wrapper. code and msg are text, and data is the list of offers.
     */
    public final static class VipPriceH5Data {

        private String code;
        private String msg;
        /**
         * Null when the reply omits data, and possibly an empty list, so check for both before
         * indexing, for example before calling get(0).
         */
        private List<VipPriceH5ChildData> data;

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

        public List<VipPriceH5ChildData> getData() {
            return data;
        }

        public void setData(List<VipPriceH5ChildData> data) {
            this.data = data;
        }

        /**
         * One offer in the list. Gson fills each field typed Object with the natural JSON type: a
         * number becomes a Double, text a String and an object a map. A JSON value of 5 therefore
         * reads as 5.0, and casting it to Integer throws ClassCastException.
         */
        public static class VipPriceH5ChildData {

            private String id;
            private String vipGrade;
            private String type;

            private String vipName;

            private Object name;
            private Object advertisingSwitch;
            private Object gamePower;
            /**
             * donateSwitch is text while donateNum is a double, and the class keeps no link
             * between the two values.
             */
            private String donateSwitch;
            /**
             * These are primitive fields, so a missing key reads as 0 or 0.0 rather than null. A
             * real zero from the server looks exactly the same.
             */
            private int livenessNum;
            private double donateNum;
            private double serviceFree;
            private Object increaseExposure;
            private Object unlockFeaturesNear;
            private Object unlockQuickPairing;
            private Object checkWhoLikesMe;
            private Object unlockMyVisitors;
            /**
             * Each setting bean is null when its key is absent, so check the bean before reading
             * any nested value.
             */
            private AutomaticMotionSettingBean automaticMotionSetting;
            private DiamondSettingBean diamondSetting;
            private RedSendSettingBean redSendSetting;
            private JequiritySettingBean jequiritySetting;
            private AntimatterSettingBean antimatterSetting;
            private PriceSettingBean priceSetting;
            private String highlightSwitch;
            /**
             * isVip, overTime and money are kept as raw text; money needs parsing before any
             * arithmetic.
             */
            private String isVip;
            private String overTime;
            private String money;
            /**
             * Starts false on every instance, including those Gson builds through the implicit
             * no-argument constructor. After that it changes only through setSelected, or through
             * a matching isSelected key if the reply ever contains one.
             */
            private boolean isSelected = false;

            /**
             * The accessor names follow the boolean bean pattern, with isSelected and setSelected
             * both working on the isSelected field.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVipGrade() {
                return vipGrade;
            }

            public void setVipGrade(String vipGrade) {
                this.vipGrade = vipGrade;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVipName() {
                return vipName;
            }

            public void setVipName(String vipName) {
                this.vipName = vipName;
            }

            /**
             * Typed Object, so the runtime class depends on the reply; check with instanceof
             * before casting.
             */
            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getAdvertisingSwitch() {
                return advertisingSwitch;
            }

            public void setAdvertisingSwitch(Object advertisingSwitch) {
                this.advertisingSwitch = advertisingSwitch;
            }

            public Object getGamePower() {
                return gamePower;
            }

            public void setGamePower(Object gamePower) {
                this.gamePower = gamePower;
            }

            public String getDonateSwitch() {
                return donateSwitch;
            }

            public void setDonateSwitch(String donateSwitch) {
                this.donateSwitch = donateSwitch;
            }

            public int getLivenessNum() {
                return livenessNum;
            }

            public void setLivenessNum(int livenessNum) {
                this.livenessNum = livenessNum;
            }

            public double getDonateNum() {
                return donateNum;
            }

            public void setDonateNum(double donateNum) {
                this.donateNum = donateNum;
            }

            public double getServiceFree() {
                return serviceFree;
            }

            public void setServiceFree(double serviceFree) {
                this.serviceFree = serviceFree;
            }

            public Object getIncreaseExposure() {
                return increaseExposure;
            }

            public void setIncreaseExposure(Object increaseExposure) {
                this.increaseExposure = increaseExposure;
            }

            public Object getUnlockFeaturesNear() {
                return unlockFeaturesNear;
            }

            public void setUnlockFeaturesNear(Object unlockFeaturesNear) {
                this.unlockFeaturesNear = unlockFeaturesNear;
            }

            public Object getUnlockQuickPairing() {
                return unlockQuickPairing;
            }

            public void setUnlockQuickPairing(Object unlockQuickPairing) {
                this.unlockQuickPairing = unlockQuickPairing;
            }

            public Object getCheckWhoLikesMe() {
                return checkWhoLikesMe;
            }

            public void setCheckWhoLikesMe(Object checkWhoLikesMe) {
                this.checkWhoLikesMe = checkWhoLikesMe;
            }

            public Object getUnlockMyVisitors() {
                return unlockMyVisitors;
            }

            public void setUnlockMyVisitors(Object unlockMyVisitors) {
                this.unlockMyVisitors = unlockMyVisitors;
            }

            public AutomaticMotionSettingBean getAutomaticMotionSetting() {
                return automaticMotionSetting;
            }

            public void setAutomaticMotionSetting(AutomaticMotionSettingBean automaticMotionSetting) {
                this.automaticMotionSetting = automaticMotionSetting;
            }

            public DiamondSettingBean getDiamondSetting() {
                return diamondSetting;
            }

            public void setDiamondSetting(DiamondSettingBean diamondSetting) {
                this.diamondSetting = diamondSetting;
            }

            public RedSendSettingBean getRedSendSetting() {
                return redSendSetting;
            }

            public void setRedSendSetting(RedSendSettingBean redSendSetting) {
                this.redSendSetting = redSendSetting;
            }

            public JequiritySettingBean getJequiritySetting() {
                return jequiritySetting;
            }

            public void setJequiritySetting(JequiritySettingBean jequiritySetting) {
                this.jequiritySetting = jequiritySetting;
            }

            public AntimatterSettingBean getAntimatterSetting() {
                return antimatterSetting;
            }

            public void setAntimatterSetting(AntimatterSettingBean antimatterSetting) {
                this.antimatterSetting = antimatterSetting;
            }

            public PriceSettingBean getPriceSetting() {
                return priceSetting;
            }

            public void setPriceSetting(PriceSettingBean priceSetting) {
                this.priceSetting = priceSetting;
            }

            public String getHighlightSwitch() {
                return highlightSwitch;
            }

            public void setHighlightSwitch(String highlightSwitch) {
                this.highlightSwitch = highlightSwitch;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getOverTime() {
                return overTime;
            }

            public void setOverTime(String overTime) {
                this.overTime = overTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * Three Object fields. The annotation binds the JSON key "switch" to switchX, so
             * switchX can be renamed safely while the annotation stays. Without the annotation,
             * Gson would look for a "switchX" key instead and leave this field null.
             */
            public static class AutomaticMotionSettingBean {

                private Object accostNum;
                private Object accostPersonNum;
                @SerializedName("switch")
                private Object switchX;

                public Object getAccostNum() {
                    return accostNum;
                }

                public void setAccostNum(Object accostNum) {
                    this.accostNum = accostNum;
                }

                public Object getAccostPersonNum() {
                    return accostPersonNum;
                }

                public void setAccostPersonNum(Object accostPersonNum) {
                    this.accostPersonNum = accostPersonNum;
                }

                public Object getSwitchX() {
                    return switchX;
                }

                public void setSwitchX(Object switchX) {
                    this.switchX = switchX;
                }
            }

            /**
             * Uses the same pattern as the other setting beans: diamondNum and the switch value
             * arrive as whatever JSON type the server sends, and a number becomes a Double.
             */
            public static class DiamondSettingBean {

                private Object diamondNum;
                @SerializedName("switch")
                private Object switchX;

                public Object getDiamondNum() {
                    return diamondNum;
                }

                public void setDiamondNum(Object diamondNum) {
                    this.diamondNum = diamondNum;
                }

                public Object getSwitchX() {
                    return switchX;
                }

                public void setSwitchX(Object switchX) {
                    this.switchX = switchX;
                }
            }

            /**
             * Unlike the other setting beans, both fields are Strings. Gson's string mapping also
             * accepts JSON numbers and booleans, so a switch of 1 reads as "1" and a switch of
             * true reads as "true".
             */
            public static class RedSendSettingBean {

                private String redSendCount;
                @SerializedName("switch")
                private String switchX;

                public String getRedSendCount() {
                    return redSendCount;
                }

                public void setRedSendCount(String redSendCount) {
                    this.redSendCount = redSendCount;
                }

                public String getSwitchX() {
                    return switchX;
                }

                public void setSwitchX(String switchX) {
                    this.switchX = switchX;
                }
            }

            /**
             * Typed Object like the diamond bean, so a numeric jequirityNum comes back as a
             * Double, such as 3.0 for 3.
             */
            public static class JequiritySettingBean {

                private Object jequirityNum;
                @SerializedName("switch")
                private Object switchX;

                public Object getJequirityNum() {
                    return jequirityNum;
                }

                public void setJequirityNum(Object jequirityNum) {
                    this.jequirityNum = jequirityNum;
                }

                public Object getSwitchX() {
                    return switchX;
                }

                public void setSwitchX(Object switchX) {
                    this.switchX = switchX;
                }
            }

            /**
             * Follows the same Object-typed pattern; compare the switch value only after checking
             * its runtime type.
             */
            public static class AntimatterSettingBean {

                private Object antimatterNum;
                @SerializedName("switch")
                private Object switchX;

                public Object getAntimatterNum() {
                    return antimatterNum;
                }

                public void setAntimatterNum(Object antimatterNum) {
                    this.antimatterNum = antimatterNum;
                }

                public Object getSwitchX() {
                    return switchX;
                }

                public void setSwitchX(Object switchX) {
                    this.switchX = switchX;
                }
            }

            /**
             * Price details for the offer. Its type and vipName fields are separate from the outer
             * item's fields of the same names, and each is filled from its own level of the JSON.
             */
            public static class PriceSettingBean {

                private String date;
                private String price;
                /**
                 * A boxed Double, so it stays null when the key is absent. Unboxing it, for
                 * example by assigning it to a double, then throws NullPointerException.
                 */
                private Double discounting;
                private String type;
                private String vipName;

                public String getVipName() {
                    return vipName;
                }

                public void setVipName(String vipName) {
                    this.vipName = vipName;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                /**
                 * The price stays as received text, so "9.90" keeps its trailing zero for display.
                 * Any arithmetic needs parsing and a null check first.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public Double getDiscounting() {
                    return discounting;
                }

                public void setDiscounting(Double discounting) {
                    this.discounting = discounting;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }

}
