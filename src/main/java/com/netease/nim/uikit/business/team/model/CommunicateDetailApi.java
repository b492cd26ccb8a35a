/*
 * Fetches a detail record about a target user, given by IM account, and parses it into
 * CommunicateDetailData. The caller sets type and targetImAccount through chained setters and
 * sends the object to the path from getApi. The reply's DataBean is a flat holder of profile text,
 * prices, counts, flags and status strings. Its setters are plain assignments, so an instance can
 * also be patched by hand after parsing. Numbers arrive in three forms: boxed Double, primitive
 * int and numeric String. Each form behaves differently when the server leaves a key out, so read
 * the type of a field before using it.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 用户详情信息
 */
public final class CommunicateDetailApi implements IRequestApi {

    /**
     * type		(string, optional): 类型 1 显示基础信息 0不显示 2查看用户详情，3曝光
     * targetImAccount	(string, optional): 目标userId
     */
    private String type;
    private String targetImAccount;

    /**
     * Each setter returns this, so type and target can be set in one expression before the object
     * goes to the HTTP call. Neither field has a getter.
     */
    public CommunicateDetailApi setType(String type) {
        this.type = type;
        return this;
    }

    public CommunicateDetailApi setTargetImAccount(String targetImAccount) {
        this.targetImAccount = targetImAccount;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/communicate/getDetail";
    }

    /**
     * Reply envelope with string code and msg and a single DataBean. It has no setters, so only
     * the JSON parser fills it, through reflection.
     */
    public final static class CommunicateDetailData {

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
         * Declaration order has no effect on parsing, because the parser matches JSON keys to
         * field names. That is why fields declared below their accessors, such as residue-style
         * fields placed after getters, work the same as the others.
         */
        public static class DataBean {

            /**
             * Boxed Double, so it is null when the key is missing. Auto-unboxing it, for example
             * in a comparison with 1.0, then throws NullPointerException, so check for null first.
             */
            private Double switchAudioVideoFree;

            public Double getSwitchAudioVideoFree() {
                return switchAudioVideoFree;
            }

            public void setSwitchAudioVideoFree(Double switchAudioVideoFree) {
                this.switchAudioVideoFree = switchAudioVideoFree;
            }

            /**
             * Kept as strings, so values are compared as text. A constant-first comparison such as
             * "1".equals(getFreeAudio()) yields false rather than throwing when the key was
             * absent.
             */
            private String freeAudio;
            private String freeVideo;
            /**
             * The FormerCount and FormerPrice fields and targetDiscount are boxed Doubles and
             * follow the same null-when-absent rule as switchAudioVideoFree.
             */
            private Double privateFormerChatCount;
            private Double voiceFormerCount;
            private Double videoFormerCount;
            private Double targetDiscount;
            private String targetVip;
            private String targetVipName;
            private Double chatFormerPrice;
            private Double voiceFormerPrice;
            private Double videoFormerPrice;

            public String getFreeAudio() {
                return freeAudio;
            }

            public void setFreeAudio(String freeAudio) {
                this.freeAudio = freeAudio;
            }

            public String getFreeVideo() {
                return freeVideo;
            }

            public void setFreeVideo(String freeVideo) {
                this.freeVideo = freeVideo;
            }

            public Double getPrivateFormerChatCount() {
                return privateFormerChatCount;
            }

            public void setPrivateFormerChatCount(Double privateFormerChatCount) {
                this.privateFormerChatCount = privateFormerChatCount;
            }

            public Double getVoiceFormerCount() {
                return voiceFormerCount;
            }

            public void setVoiceFormerCount(Double voiceFormerCount) {
                this.voiceFormerCount = voiceFormerCount;
            }

            public Double getVideoFormerCount() {
                return videoFormerCount;
            }

            public void setVideoFormerCount(Double videoFormerCount) {
                this.videoFormerCount = videoFormerCount;
            }

            public Double getTargetDiscount() {
                return targetDiscount;
            }

            public void setTargetDiscount(Double targetDiscount) {
                this.targetDiscount = targetDiscount;
            }

            public String getTargetVip() {
                return targetVip;
            }

            public void setTargetVip(String targetVip) {
                this.targetVip = targetVip;
            }

            public String getTargetVipName() {
                return targetVipName;
            }

            public void setTargetVipName(String targetVipName) {
                this.targetVipName = targetVipName;
            }

            public Double getChatFormerPrice() {
                return chatFormerPrice;
            }

            public void setChatFormerPrice(Double chatFormerPrice) {
                this.chatFormerPrice = chatFormerPrice;
            }

            public Double getVoiceFormerPrice() {
                return voiceFormerPrice;
            }

            public void setVoiceFormerPrice(Double voiceFormerPrice) {
                this.voiceFormerPrice = voiceFormerPrice;
            }

            public Double getVideoFormerPrice() {
                return videoFormerPrice;
            }

            public void setVideoFormerPrice(Double videoFormerPrice) {
                this.videoFormerPrice = videoFormerPrice;
            }

            public String getFreeChatAccostCount() {
                return freeChatAccostCount;
            }

            public void setFreeChatAccostCount(String freeChatAccostCount) {
                this.freeChatAccostCount = freeChatAccostCount;
            }

            /**
             * Declared after its accessors. As a String it is null when omitted, unlike the int
             * free counts further down, which fall back to 0.
             */
            private String freeChatAccostCount;
            private String avStatus;

            public String getAvStatus() {
                return avStatus;
            }

            public void setAvStatus(String avStatus) {
                this.avStatus = avStatus;
            }

            /**
             * interactionValueWoman and interactionValueMan are primitives. A missing key leaves
             * 0, so 0 cannot be told apart from an absent value.
             */
            private int interactionValueWoman;

            public int getInteractionValueWoman() {
                return interactionValueWoman;
            }

            public void setInteractionValueWoman(int interactionValueWoman) {
                this.interactionValueWoman = interactionValueWoman;
            }

            private int interactionValueMan;
            /**
             * String like the status fields, so a missing key gives null and any check must
             * compare text.
             */
            private String isInvitation;

            public int getInteractionValueMan() {
                return interactionValueMan;
            }

            public void setInteractionValueMan(int interactionValueMan) {
                this.interactionValueMan = interactionValueMan;
            }

            public String getIsInvitation() {
                return isInvitation;
            }

            public void setIsInvitation(String isInvitation) {
                this.isInvitation = isInvitation;
            }

            /**
             * videoPrice, voicePrice and chatPrice are separate Doubles from the FormerPrice
             * fields above. This class keeps no link between the two sets, so setting one leaves
             * the other unchanged.
             */
            private Double videoPrice;
            private Double voicePrice;
            private Double chatPrice;
            /**
             * These three values are passed through exactly as the server sends them. This class
             * neither validates nor converts them.
             */
            private String userDealType;
            private String targetDealType;
            private String targetMsgDisturb;

            public Double getVideoPrice() {
                return videoPrice;
            }

            public void setVideoPrice(Double videoPrice) {
                this.videoPrice = videoPrice;
            }

            public Double getVoicePrice() {
                return voicePrice;
            }

            public void setVoicePrice(Double voicePrice) {
                this.voicePrice = voicePrice;
            }

            public Double getChatPrice() {
                return chatPrice;
            }

            public void setChatPrice(Double chatPrice) {
                this.chatPrice = chatPrice;
            }

            public String getUserDealType() {
                return userDealType;
            }

            public void setUserDealType(String userDealType) {
                this.userDealType = userDealType;
            }

            public String getTargetDealType() {
                return targetDealType;
            }

            public void setTargetDealType(String targetDealType) {
                this.targetDealType = targetDealType;
            }

            public String getTargetMsgDisturb() {
                return targetMsgDisturb;
            }

            public void setTargetMsgDisturb(String targetMsgDisturb) {
                this.targetMsgDisturb = targetMsgDisturb;
            }

            /**
             * voiceTime 音频签名时长
             * voiceSign 音频签名
             */
            private String voiceTime;
            /**
             * voiceTime is held as a string, so it must be parsed before any arithmetic. Both
             * fields are null when omitted.
             */
            private String voiceSign;

            public String getVoiceTime() {
                return voiceTime;
            }

            public void setVoiceTime(String voiceTime) {
                this.voiceTime = voiceTime;
            }

            public String getVoiceSign() {
                return voiceSign;
            }

            public void setVoiceSign(String voiceSign) {
                this.voiceSign = voiceSign;
            }

            /**
             * expenseType	(string, optional): 1 发私聊收费，2，发语音，3 发视频
             */
            private String expenseType;

            /**
             * Returns the raw code string. Nothing here checks it against the charge kinds listed
             * on the field, so unexpected values reach callers unchanged.
             */
            public String getExpenseType() {
                return expenseType;
            }

            public void setExpenseType(String expenseType) {
                this.expenseType = expenseType;
            }

            /**
             * 目标用户与系统亲密值
             */
            private int systemIntimateValue;

            /**
             * Primitive, so a missing key reads 0.
             */
            public int getSystemIntimateValue() {
                return systemIntimateValue;
            }

            public void setSystemIntimateValue(int systemIntimateValue) {
                this.systemIntimateValue = systemIntimateValue;
            }

            /**
             * 性别
             */
            private String targetSex;

            public String getTargetSex() {
                return targetSex;
            }

            public void setTargetSex(String targetSex) {
                this.targetSex = targetSex;
            }

            /**
             * invitationCode : 邀请码
             */
            private String invitationCode;

            /**
             * targetSendRubyCount : 送出的红玉数量
             */
            private String targetSendRubyCount;

            /**
             * The accessors for targetUserId sit near the end of the class, after the free counts.
             */
            private String targetUserId;

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public String getTargetSendRubyCount() {
                return targetSendRubyCount;
            }

            public void setTargetSendRubyCount(String targetSendRubyCount) {
                this.targetSendRubyCount = targetSendRubyCount;
            }


            public String getBasicInformationStr() {
                return basicInformationStr;
            }

            public void setBasicInformationStr(String basicInformationStr) {
                this.basicInformationStr = basicInformationStr;
            }

            private String basicInformationStr;
            private String targetRubyCount;

            public String getTargetRubyCount() {
                return targetRubyCount;
            }

            public void setTargetRubyCount(String targetRubyCount) {
                this.targetRubyCount = targetRubyCount;
            }

            public String getTargetShowStatus() {
                return targetShowStatus;
            }

            public void setTargetShowStatus(String targetShowStatus) {
                this.targetShowStatus = targetShowStatus;
            }

            public String getTargetBanStatus() {
                return targetBanStatus;
            }

            public void setTargetBanStatus(String targetBanStatus) {
                this.targetBanStatus = targetBanStatus;
            }

            private String targetBanStatus;
            private String targetShowStatus;

            public String getTargetHeight() {
                return targetHeight;
            }

            public void setTargetHeight(String targetHeight) {
                this.targetHeight = targetHeight;
            }

            private String targetHeight;

            public String getTargetAccountRevoke() {
                return targetAccountRevoke;
            }

            public void setTargetAccountRevoke(String targetAccountRevoke) {
                this.targetAccountRevoke = targetAccountRevoke;
            }

            public String getTargetCertificateStatus() {
                return targetCertificateStatus;
            }

            public void setTargetCertificateStatus(String targetCertificateStatus) {
                this.targetCertificateStatus = targetCertificateStatus;
            }

            public String getTargetRealStatus() {
                return targetRealStatus;
            }

            public void setTargetRealStatus(String targetRealStatus) {
                this.targetRealStatus = targetRealStatus;
            }

            /**
             * These status strings are passed through unchanged, with no mapping to booleans or
             * enums here.
             */
            private String targetAccountRevoke;
            private String targetCertificateStatus;
            private String targetRealStatus;
            /**
             * Null when the key is missing. The getter returns this same list and the setter
             * stores the caller's list, with no copy in either direction, so changes made through
             * either reference show in this object.
             */
            private List<String> targetPhotoWall;

            public List<String> getTargetPhotoWall() {
                return targetPhotoWall;
            }

            public void setTargetPhotoWall(List<String> targetPhotoWall) {
                this.targetPhotoWall = targetPhotoWall;
            }


            public String getTargetLocationName() {
                return targetLocationName;
            }

            public void setTargetLocationName(String targetLocationName) {
                this.targetLocationName = targetLocationName;
            }

            public String getTargetCause() {
                return targetCause;
            }

            public void setTargetCause(String targetCause) {
                this.targetCause = targetCause;
            }

            public String getTargetAge() {
                return targetAge;
            }

            public void setTargetAge(String targetAge) {
                this.targetAge = targetAge;
            }

            public String getTargetNickName() {
                return targetNickName;
            }

            public void setTargetNickName(String targetNickName) {
                this.targetNickName = targetNickName;
            }

            private String targetLocationName;
            private String targetCause;
            private String targetAge;
            private String targetNickName;

            /**
             * baseCostUserImAccount : 扣除金额的人的imaccount
             */
            public String getBaseCostUserImAccount() {
                return baseCostUserImAccount;
            }

            public void setBaseCostUserImAccount(String baseCostUserImAccount) {
                this.baseCostUserImAccount = baseCostUserImAccount;
            }

            /**
             * Backing field for the accessors above. It is placed below them, which does not
             * affect parsing.
             */
            private String baseCostUserImAccount;

            /**
             * sendRubyCount : 赠送的红玉数量
             */

            private String sendRubyCount;

            public String getSendRubyCount() {
                return sendRubyCount;
            }

            public void setSendRubyCount(String sendRubyCount) {
                this.sendRubyCount = sendRubyCount;
            }

            /**
             * videoCount : 视频通话的花费百分比
             */

            private Double videoCount;

            public Double getVideoCount() {
                return videoCount;
            }

            public void setVideoCount(Double videoCount) {
                this.videoCount = videoCount;
            }

            public String getRubyCount() {
                return rubyCount;
            }

            public void setRubyCount(String rubyCount) {
                this.rubyCount = rubyCount;
            }

            /**
             * rubyCount : 发起红玉数量
             */

            private String rubyCount;

            /**
             * Boxed Double, null when the reply omits it.
             */
            private Double givePercent;

            public Double getGivePercent() {
                return givePercent;
            }

            public void setGivePercent(Double givePercent) {
                this.givePercent = givePercent;
            }

            /**
             * Primitive int, unlike privateFormerChatCount and privateChatCount, which are
             * Doubles. A missing key therefore reads 0 here but null there.
             */
            private int freePrivateChatCount;

            public int getFreePrivateChatCount() {
                return freePrivateChatCount;
            }

            public void setFreePrivateChatCount(int freePrivateChatCount) {
                this.freePrivateChatCount = freePrivateChatCount;
            }

            /**
             * voiceCount : 语音通话的花费百分比
             */

            private Double voiceCount;
            /**
             * Boxed like voiceCount, so both need a null check before arithmetic.
             */
            private Double privateChatCount;

            public Double getVoiceCount() {
                return voiceCount;
            }

            public void setVoiceCount(Double voiceCount) {
                this.voiceCount = voiceCount;
            }

            public Double getPrivateChatCount() {
                return privateChatCount;
            }

            public void setPrivateChatCount(Double privateChatCount) {
                this.privateChatCount = privateChatCount;
            }

            /**
             * rechargePercent : 充值是否打折金额百分比 如 0.8 原价* 0.8
             */

            private Double rechargePercent;

            public Double getRechargePercent() {
                return rechargePercent;
            }

            public void setRechargePercent(Double rechargePercent) {
                this.rechargePercent = rechargePercent;
            }

            /**
             * freeAdvCount and freeChatCount are primitive counts whose accessors are the last
             * methods in the class. Absent keys leave them at 0.
             */
            private int freeAdvCount;

            private int freeChatCount;

            public String getTargetUserId() {
                return targetUserId;
            }

            public void setTargetUserId(String targetUserId) {
                this.targetUserId = targetUserId;
            }

            /**
             * Primitive like systemIntimateValue. Both read 0 when omitted, and nothing in this
             * class relates the two values.
             */
            private int intimateValue;

            public int getIntimateValue() {
                return intimateValue;
            }

            public void setIntimateValue(int intimateValue) {
                this.intimateValue = intimateValue;
            }

            /**
             * showExpenseSetting : 是否显示设置收费 0 1
             */
            private String showExpenseSetting;

            /**
             * Returns the text as sent. Per the field comment it is 0 or 1, so compare with a
             * constant-first equals rather than parsing, which also copes with null.
             */
            public String getShowExpenseSetting() {
                return showExpenseSetting;
            }

            public void setShowExpenseSetting(String showExpenseSetting) {
                this.showExpenseSetting = showExpenseSetting;
            }

            public int getFreeAdvCount() {
                return freeAdvCount;
            }

            public void setFreeAdvCount(int freeAdvCount) {
                this.freeAdvCount = freeAdvCount;
            }

            public int getFreeChatCount() {
                return freeChatCount;
            }

            public void setFreeChatCount(int freeChatCount) {
                this.freeChatCount = freeChatCount;
            }
        }
    }
}
