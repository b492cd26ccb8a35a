/*
 * Fetches one user's profile by userId and parses it into GetUserInfoData. Its nested
 * MineUserInfoChildData holds the profile as a flat set of string fields. The request side has a
 * single chained setter. The reply side has only getters, so its objects are filled solely by the
 * JSON parser through reflection and are read-only to callers. Every value, counts and flags
 * included, is a String, so an absent key shows up as null rather than 0 or false.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * 获取用户信息
 */
public final class GetUserInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/socialPublishInfo/getUserInfo";
    }

    /**
     * userId (string): 主键id
     */
    private String userId;


    /**
     * Returns this for chaining. userId has no getter and is read only when the request is built.
     */
    public GetUserInfoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public final static class GetUserInfoData {

        private String code;
        private String msg;
        /**
         * Null when the reply has no data key, so check it before calling the child getters.
         */
        private MineUserInfoChildData data;

        public MineUserInfoChildData getData() {
            return data;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Static and final, so it cannot be subclassed. Without setters, a filled instance can
         * only come from the JSON parser.
         */
        public static final class MineUserInfoChildData {

            /**
             * All 32 fields are Strings, whether id, counts like fansNum and likeNum, or flags
             * like isVip and hasFollow. Numeric use needs parsing, and flag checks compare text.
             */
            private String id;
            private String nickName;
            private String headImg;
            private String planValue;
            private String imAccount;
            private String vipFlag;
            private String isVip;
            private String certificationStatus;
            private String realStatus;
            /**
             * The NumStr fields sit beside raw counts such as fansNum. This class changes neither
             * and passes both through as received.
             */
            private String myLikeNumStr;
            private String accessNumStr;
            private String likeMyNumStr;
            private String likeMyLookFlagNumStr;
            private String vipPrice;
            private String vipName;
            private String overTime;
            private String cause;
            private String fansNum;
            private String followNum;
            private String hasFollow;
            private String likeNum;
            private String shopId;
            private String shopNum;
            /**
             * invitationCode also appears in CommunicateDetailApi's DataBean. The two are separate
             * fields in separate classes, filled by different calls.
             */
            private String invitationCode;
            private String livenessPerson;
            private String drainageStatus;
            private String nonage;
            private String isShow;
            private String sex;
            private String glamourGrade;
            private String heroicGrade;
            private String strengthGrade;

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getPlanValue() {
                return planValue;
            }

            public String getVipFlag() {
                return vipFlag;
            }

            public String getIsVip() {
                return isVip;
            }

            public String getCertificationStatus() {
                return certificationStatus;
            }

            public String getRealStatus() {
                return realStatus;
            }

            public String getMyLikeNumStr() {
                return myLikeNumStr;
            }

            public String getAccessNumStr() {
                return accessNumStr;
            }

            public String getLikeMyNumStr() {
                return likeMyNumStr;
            }

            public String getLikeMyLookFlagNumStr() {
                return likeMyLookFlagNumStr;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public String getVipName() {
                return vipName;
            }

            public String getOverTime() {
                return overTime;
            }

            public String getCause() {
                return cause;
            }

            public String getFansNum() {
                return fansNum;
            }

            public String getFollowNum() {
                return followNum;
            }

            public String getHasFollow() {
                return hasFollow;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public String getImAccount() {
                return imAccount;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopNum() {
                return shopNum;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public String getLivenessPerson() {
                return livenessPerson;
            }

            public String getDrainageStatus() {
                return drainageStatus;
            }

            public String getNonage() {
                return nonage;
            }

            public String getIsShow() {
                return isShow;
            }

            /**
             * Returns the raw string. CommunicateDetailApi carries the matching value as
             * targetSex, also a string, and neither class maps it to an enum.
             */
            public String getSex() {
                return sex;
            }

            public String getGlamourGrade() {
                return glamourGrade;
            }

            public String getHeroicGrade() {
                return heroicGrade;
            }

            public String getStrengthGrade() {
                return strengthGrade;
            }
        }
    }
}
