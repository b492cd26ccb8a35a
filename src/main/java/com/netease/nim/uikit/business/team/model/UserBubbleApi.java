/*
 * Asks for the chat bubble style records linked to one IM account and models the JSON reply. The
 * caller chains setTargetImAccount onto a new instance and passes it to the HTTP library, which
 * reads the path from getApi. The reply maps to UserBubbleData, whose DataBean holds two records:
 * one under the targetBubble key and one under the userBubble key. Both records carry the same 27
 * fields, all kept as raw strings, so each caller must parse values and check for null.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public final class UserBubbleApi implements IRequestApi {
    /**
     * Only the chained setter writes this field and nothing else in the class reads it, so a
     * request built without that call carries null.
     */
    private String targetImAccount;

    /**
     * Returns this so the call chains, as in new UserBubbleApi().setTargetImAccount(account).
     */
    public UserBubbleApi setTargetImAccount(String targetImAccount) {
        this.targetImAccount = targetImAccount;
        return this;
    }

    @Override
    public String getApi() {
        // The path is fixed, so the account is not part of the URL string.
        return "/appSocialize/userInfo/getBubble";
    }


    /**
     * Top level of the reply: code and msg give the outcome as text, and data holds the two bubble
     * records. Each of the three is null when its key is missing from the reply.
     */
    public final static class UserBubbleData {

        private String code;
        private String msg;
        private DataBean data;

        /**
         * The code is a String, so compare it with equals rather than ==. If the key is absent the
         * getter returns null, and calling a method on that result throws.
         */
        public String getCode() {
            return code;
        }

        /**
         * These are plain assignments with no validation, so any string, including null, is
         * accepted.
         */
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
         * This getter is the only way to reach both bubble records, so check it for null before
         * going deeper.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Holds the two records side by side. Either one can be null on its own, so code that
         * shows both needs a separate check for each.
         */
        public static class DataBean {

            private TargetBubbleBean targetBubble;
            private UserBubbleBean userBubble;


            public TargetBubbleBean getTargetBubble() {
                return targetBubble;
            }

            public void setTargetBubble(TargetBubbleBean targetBubble) {
                this.targetBubble = targetBubble;
            }

            public UserBubbleBean getUserBubble() {
                return userBubble;
            }

            public void setUserBubble(UserBubbleBean userBubble) {
                this.userBubble = userBubble;
            }

            /**
             * Record under the targetBubble key. Its fields match UserBubbleBean name for name,
             * but the two are unrelated types, so any field added or renamed in one must be
             * repeated in the other or the two sides will parse differently.
             */
            public static class TargetBubbleBean {

                /**
                 * Every field is a String, even where the name suggests a number or a yes/no
                 * value. Integer.parseInt("12") gives 12, while parsing "" or null throws an
                 * exception.
                 */
                private String updateTime;
                private String type;
                private String textColor;
                private String textImg;
                private String rubyAmount;
                /**
                 * The right side has four edge values (Top, Right, Left, Down) beside rightBubble
                 * itself. They are kept as text with no unit or range check, and nothing requires
                 * all four to be present.
                 */
                private String rightBubbleTop;
                private String rightBubbleRight;
                private String rightBubbleLeft;
                private String rightBubbleDown;
                private String rightBubble;
                private String purchaseNum;
                private String name;
                /**
                 * The left side uses the same five-field layout as the right side. The two sides
                 * are read independently, and neither falls back to the other.
                 */
                private String leftBubbleTop;
                private String leftBubbleRight;
                private String leftBubbleLeft;
                private String leftBubbleDown;
                private String leftBubble;
                /**
                 * isFlag and isBuy are text, not booleans, so a value of "0" is still non-null. A
                 * test for null cannot tell the two states apart; only a comparison of the exact
                 * text can.
                 */
                private String isFlag;
                private String isBuy;
                private String imgUrl;
                private String id;


                /**
                 * These six fields follow the same raw-text rule as the ones above. The blank line
                 * before them does not change how they are read.
                 */
                private String level;
                private String diamondAmount;
                private String createTime;
                private String time;
                private String androidNum;
                private String avatarFrame;

                /**
                 * Each accessor below simply reads or writes its field, with no conversion,
                 * trimming or default value.
                 */
                public String getAndroidNum() {
                    return androidNum;
                }

                public void setAndroidNum(String androidNum) {
                    this.androidNum = androidNum;
                }


                /**
                 * The id is kept as text, so two ids are equal only if their strings match
                 * exactly; for example, "7" and "07" differ.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }


                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getTextImg() {
                    return textImg;
                }

                public void setTextImg(String textImg) {
                    this.textImg = textImg;
                }

                /**
                 * type is an unparsed string, so any test against it must use the exact text the
                 * server sends.
                 */
                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                /**
                 * To do arithmetic, parse the amount first and guard against null and non-numeric
                 * text; "30" parses to 30, while "30.5" makes Integer.parseInt throw.
                 */
                public String getRubyAmount() {
                    return rubyAmount;
                }

                public void setRubyAmount(String rubyAmount) {
                    this.rubyAmount = rubyAmount;
                }

                /**
                 * Follows the same raw-text rule as rubyAmount. The class does not link the two
                 * amounts in any way.
                 */
                public String getDiamondAmount() {
                    return diamondAmount;
                }

                public void setDiamondAmount(String diamondAmount) {
                    this.diamondAmount = diamondAmount;
                }


                public String getIsFlag() {
                    return isFlag;
                }

                public void setIsFlag(String isFlag) {
                    this.isFlag = isFlag;
                }

                /**
                 * Kept as text, so string order is not numeric order: "10" sorts before "9" unless
                 * both are parsed first.
                 */
                public String getPurchaseNum() {
                    return purchaseNum;
                }

                public void setPurchaseNum(String purchaseNum) {
                    this.purchaseNum = purchaseNum;
                }


                /**
                 * Returned exactly as received, with no format check; callers should expect null
                 * or an empty string.
                 */
                public String getLeftBubble() {
                    return leftBubble;
                }

                public void setLeftBubble(String leftBubble) {
                    this.leftBubble = leftBubble;
                }

                public String getRightBubble() {
                    return rightBubble;
                }

                public void setRightBubble(String rightBubble) {
                    this.rightBubble = rightBubble;
                }

                /**
                 * Each of the four left edge getters returns its own field. Reading one says
                 * nothing about whether the other three are set.
                 */
                public String getLeftBubbleTop() {
                    return leftBubbleTop;
                }

                public void setLeftBubbleTop(String leftBubbleTop) {
                    this.leftBubbleTop = leftBubbleTop;
                }

                public String getLeftBubbleDown() {
                    return leftBubbleDown;
                }

                public void setLeftBubbleDown(String leftBubbleDown) {
                    this.leftBubbleDown = leftBubbleDown;
                }

                public String getLeftBubbleLeft() {
                    return leftBubbleLeft;
                }

                public void setLeftBubbleLeft(String leftBubbleLeft) {
                    this.leftBubbleLeft = leftBubbleLeft;
                }

                public String getLeftBubbleRight() {
                    return leftBubbleRight;
                }

                public void setLeftBubbleRight(String leftBubbleRight) {
                    this.leftBubbleRight = leftBubbleRight;
                }

                public String getRightBubbleTop() {
                    return rightBubbleTop;
                }

                public void setRightBubbleTop(String rightBubbleTop) {
                    this.rightBubbleTop = rightBubbleTop;
                }

                public String getRightBubbleDown() {
                    return rightBubbleDown;
                }

                public void setRightBubbleDown(String rightBubbleDown) {
                    this.rightBubbleDown = rightBubbleDown;
                }

                public String getRightBubbleLeft() {
                    return rightBubbleLeft;
                }

                public void setRightBubbleLeft(String rightBubbleLeft) {
                    this.rightBubbleLeft = rightBubbleLeft;
                }

                public String getRightBubbleRight() {
                    return rightBubbleRight;
                }

                public void setRightBubbleRight(String rightBubbleRight) {
                    this.rightBubbleRight = rightBubbleRight;
                }

                /**
                 * Stored untouched. If this text is passed to android.graphics.Color.parseColor
                 * and is malformed, that call throws IllegalArgumentException.
                 */
                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                /**
                 * createTime, updateTime and time stay in whatever text format the server uses. No
                 * date parsing happens in this class.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * avatarFrame is read like every other field here; a missing key leaves it null,
                 * not an empty string.
                 */
                public String getAvatarFrame() {
                    return avatarFrame;
                }

                public void setAvatarFrame(String avatarFrame) {
                    this.avatarFrame = avatarFrame;
                }

                public String getIsBuy() {
                    return isBuy;
                }

                public void setIsBuy(String isBuy) {
                    this.isBuy = isBuy;
                }

            }

            /**
             * Record under the userBubble key, identical in structure to TargetBubbleBean. Because
             * the two types share no supertype, a helper written for one type cannot accept the
             * other without overloading or copying fields.
             */
            public static class UserBubbleBean {

                /**
                 * The same rules apply as for the target record: numeric-looking text must be
                 * parsed before use, and any missing key reads as null.
                 */
                private String updateTime;
                private String type;
                private String textColor;
                private String textImg;
                private String rubyAmount;
                private String rightBubbleTop;
                private String rightBubbleRight;
                private String rightBubbleLeft;
                private String rightBubbleDown;
                private String rightBubble;
                private String purchaseNum;
                private String name;
                private String leftBubbleTop;
                private String leftBubbleRight;
                private String leftBubbleLeft;
                private String leftBubbleDown;
                private String leftBubble;
                private String isFlag;
                private String isBuy;
                private String imgUrl;
                private String id;
                private String level;
                private String diamondAmount;
                private String createTime;
                private String time;
                private String androidNum;
                private String avatarFrame;

                /**
                 * These accessors mirror TargetBubbleBean one for one and apply no conversion.
                 */
                public String getAndroidNum() {
                    return androidNum;
                }

                public void setAndroidNum(String androidNum) {
                    this.androidNum = androidNum;
                }


                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getTextImg() {
                    return textImg;
                }

                public void setTextImg(String textImg) {
                    this.textImg = textImg;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                /**
                 * The amount is raw text; parse it and handle null before comparing it with a
                 * number.
                 */
                public String getRubyAmount() {
                    return rubyAmount;
                }

                public void setRubyAmount(String rubyAmount) {
                    this.rubyAmount = rubyAmount;
                }

                public String getDiamondAmount() {
                    return diamondAmount;
                }

                public void setDiamondAmount(String diamondAmount) {
                    this.diamondAmount = diamondAmount;
                }


                public String getIsFlag() {
                    return isFlag;
                }

                public void setIsFlag(String isFlag) {
                    this.isFlag = isFlag;
                }

                /**
                 * Parse before comparing, otherwise "10" orders below "9" as a string.
                 */
                public String getPurchaseNum() {
                    return purchaseNum;
                }

                public void setPurchaseNum(String purchaseNum) {
                    this.purchaseNum = purchaseNum;
                }


                /**
                 * Returned as received; this class does not check the left and right bubble values
                 * against each other.
                 */
                public String getLeftBubble() {
                    return leftBubble;
                }

                public void setLeftBubble(String leftBubble) {
                    this.leftBubble = leftBubble;
                }

                public String getRightBubble() {
                    return rightBubble;
                }

                public void setRightBubble(String rightBubble) {
                    this.rightBubble = rightBubble;
                }

                public String getLeftBubbleTop() {
                    return leftBubbleTop;
                }

                public void setLeftBubbleTop(String leftBubbleTop) {
                    this.leftBubbleTop = leftBubbleTop;
                }

                public String getLeftBubbleDown() {
                    return leftBubbleDown;
                }

                public void setLeftBubbleDown(String leftBubbleDown) {
                    this.leftBubbleDown = leftBubbleDown;
                }

                public String getLeftBubbleLeft() {
                    return leftBubbleLeft;
                }

                public void setLeftBubbleLeft(String leftBubbleLeft) {
                    this.leftBubbleLeft = leftBubbleLeft;
                }

                public String getLeftBubbleRight() {
                    return leftBubbleRight;
                }

                public void setLeftBubbleRight(String leftBubbleRight) {
                    this.leftBubbleRight = leftBubbleRight;
                }

                public String getRightBubbleTop() {
                    return rightBubbleTop;
                }

                public void setRightBubbleTop(String rightBubbleTop) {
                    this.rightBubbleTop = rightBubbleTop;
                }

                public String getRightBubbleDown() {
                    return rightBubbleDown;
                }

                public void setRightBubbleDown(String rightBubbleDown) {
                    this.rightBubbleDown = rightBubbleDown;
                }

                public String getRightBubbleLeft() {
                    return rightBubbleLeft;
                }

                public void setRightBubbleLeft(String rightBubbleLeft) {
                    this.rightBubbleLeft = rightBubbleLeft;
                }

                public String getRightBubbleRight() {
                    return rightBubbleRight;
                }

                public void setRightBubbleRight(String rightBubbleRight) {
                    this.rightBubbleRight = rightBubbleRight;
                }

                /**
                 * An unchecked color string; malformed text only fails later, when something
                 * parses it.
                 */
                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getAvatarFrame() {
                    return avatarFrame;
                }

                public void setAvatarFrame(String avatarFrame) {
                    this.avatarFrame = avatarFrame;
                }

                /**
                 * A non-null String whatever its content, so "0" and "1" must be told apart by
                 * exact text.
                 */
                public String getIsBuy() {
                    return isBuy;
                }

                public void setIsBuy(String isBuy) {
                    this.isBuy = isBuy;
                }
            }
        }
    }
}
