/*
 * Describes a request to the getVipPriceH5 endpoint that takes no parameters, and the tree of
 * classes its JSON reply is mapped onto. The SerializedName annotations show that Gson does the
 * mapping. The envelope VipPriceH5Data carries code, msg and a list of VipPriceH5ChildData
 * entries, and each entry holds flat fields plus six nested setting beans. Unlike the request
 * classes beside it, every class here has setters, so parsed entries can be edited in place, and
 * each entry also carries a local isSelected flag.
 */
package io.agora.scene.ktv.live.model;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class VipPriceH5Api implements IRequestApi {

    @Override
    public String getApi() {
        // The request class declares no fields, so apart from this path it sends no parameters of
        // its own.
        return "/appSocialize/userCard/getVipPriceH5";
    }

    public final static class VipPriceH5Data {

        private String code;
        private String msg;
        /**
         * Null when the reply omits data or sends null, and an empty list for an empty JSON array,
         * so test for both before indexing.
         */
        private List<VipPriceH5ChildData> data;

        /**
         * code and msg are passed through exactly as they arrive; nothing in this class checks
         * code.
         */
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
         * Returns the list itself, not a copy, so changes made to its entries, such as
         * setSelected, are seen by every holder of this object.
         */
        public List<VipPriceH5ChildData> getData() {
            return data;
        }

        public void setData(List<VipPriceH5ChildData> data) {
            this.data = data;
        }

        /**
         * Declared static so that each entry can be created without an enclosing VipPriceH5Data
         * object.
         */
        public static class VipPriceH5ChildData {

            private String id;
            private String vipGrade;
            private String type;
            private String vipName;
            /**
             * Object fields keep whatever JSON type arrives: Gson gives a String for a string, a
             * Double for any number (3 becomes 3.0), a map for an object, a list for an array, and
             * null for null or a missing key. Readers must check the runtime type before casting.
             */
            private Object name;
            private Object advertisingSwitch;
            private Object gamePower;
            private String  donateSwitch;
            /**
             * Primitive doubles default to 0.0 when the key is absent, so an absent value cannot
             * be told apart from a real zero.
             */
            private double  donateNum;
            private double serviceFree;
            /**
             * Primitive int, so an absent key leaves 0, and a number with a fraction such as 2.5
             * cannot be read into it and makes parsing fail.
             */
            private int    livenessNum;
            private Object increaseExposure;
            private Object unlockFeaturesNear;
            private Object unlockQuickPairing;
            private Object checkWhoLikesMe;
            private Object unlockMyVisitors;
            /**
             * Each nested setting object stays null when the reply leaves it out, so the matching
             * getters can return null.
             */
            private AutomaticMotionSettingBean automaticMotionSetting;
            private DiamondSettingBean         diamondSetting;
            private RedSendSettingBean         redSendSetting;
            private JequiritySettingBean       jequiritySetting;
            private AntimatterSettingBean      antimatterSetting;
            private PriceSettingBean           priceSetting;
            private String                     highlightSwitch;
            private String                     isVip;
            private String                     overTime;
            private String                     money;
            /**
             * Stored beside the server fields but normally set through setSelected; if the JSON
             * holds an isSelected key, Gson overwrites this field with it.
             */
            private boolean                    isSelected;

            /**
             * Gson calls this no-argument constructor when one exists, so every parsed entry
             * starts unselected before the JSON values are applied.
             */
            public VipPriceH5ChildData() {
                isSelected = false;
            }

            /**
             * This boolean pair is named isSelected and setSelected, unlike the get and set pairs
             * used everywhere else in the class.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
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

            /**
             * Returns the raw text from the reply without converting it to a boolean, so callers
             * must compare the string themselves.
             */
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

            /**
             * Kept as the text the server sent; this class never parses it as a number.
             */
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * Each setting bean below groups one feature's values with a field that the JSON names
             * switch.
             */
            public static class AutomaticMotionSettingBean {

                private Object accostNum;
                private Object accostPersonNum;
                /**
                 * switch is a reserved Java word, so the field is named switchX and this
                 * annotation tells Gson to read and write it under the JSON key switch. Without
                 * the annotation Gson would look for a key named switchX, and the field would stay
                 * null.
                 */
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

            public static class DiamondSettingBean {

                private Object diamondNum;
                /**
                 * Same keyword mapping as in AutomaticMotionSettingBean.
                 */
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
             * Unlike the sibling beans, both values here are Strings, so Gson reads a JSON number
             * or boolean as its text (5 becomes "5") instead of producing a Double.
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
             * Price details for one entry: date, price and type stay as raw strings, and only
             * discounting is numeric.
             */
            public static class PriceSettingBean {

                private String date;
                private String price;
                /**
                 * A boxed Double, so a missing or null discounting stays null rather than 0.0, and
                 * unboxing it into a double without a null check throws NullPointerException.
                 */
                private Double discounting;
                private String type;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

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
