/*
 * Fetches sync details for one chat partner. setTargetImAccid names the partner's IM account, the
 * path comes from getApi, and the reply nests a DataBean with counts, prices, flags and the
 * partner's profile fields. The nested reply type has the same simple name as the one inside
 * SyncGroupMsgApi, so callers must qualify it through SyncPeopleMsgApi to get this one, whose data
 * is an object rather than an int. DataBean mixes primitive int, boxed Double and String fields,
 * and the type decides how an absent value reads back.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class SyncPeopleMsgApi implements IRequestApi {

    /**
     * The only request field; it stays null until setTargetImAccid is called.
     */
    private String targetImAccid;

    public SyncPeopleMsgApi setTargetImAccid(String targetImAccid) {
        this.targetImAccid = targetImAccid;
        return this;
    }


    @Override
    public String getApi() {
        return "/appSocialize/intimateInfo/syncMsg";
    }


    /**
     * Shares its simple name with SyncGroupMsgApi.SyncGroupMsgData but is a separate class. Code
     * that imports the wrong one breaks as soon as it calls a DataBean getter on getData, because
     * that one returns an int.
     */
    public final static class SyncGroupMsgData {


        private String code;
        private String msg;
        /**
         * Null when the response lacks a data object, so a chained call such as
         * getData().getRubyCount() needs a null check on getData() first.
         */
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
         * Fields are declared in scattered spots between the accessors. Java lets methods use
         * fields declared later in the class, so this order has no effect on behaviour.
         */
        public static class DataBean {

            /**
             * The int fields here, freeAdvCount, freeChatCount, freePrivateChatCount and
             * intimateValue, read 0 when absent from the response, so a real 0 cannot be told
             * apart from a missing value.
             */
            private int freeAdvCount;
            /**
             * rubyCount, sendRubyCount and the other ruby counts are strings. Comparing or adding
             * them needs parsing, and an empty or non-numeric value fails at that parse.
             */
            private String rubyCount;
            private String sendRubyCount;
            private int freeChatCount;
            /**
             * Unlike freeChatCount and freeAdvCount, this count is a string, so it does not
             * default to 0 and stays null when absent.
             */
            private String freeChatAccostCount;
            private String expenseType;
            private String systemIntimateValue;
            /**
             * Double fields like this one are boxed and null when absent. Unboxing one in
             * arithmetic, for example videoCount * 2, then throws NullPointerException.
             */
            private Double videoCount;

            public String getFreeAudio() {
                return freeAudio;
            }

            public Double getSwitchAudioVideoFree() {
                return switchAudioVideoFree;
            }

            public void setSwitchAudioVideoFree(Double switchAudioVideoFree) {
                this.switchAudioVideoFree = switchAudioVideoFree;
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

            /**
             * A Double, not a boolean, so a whole number sent as 1 reads back as 1.0, and the
             * field is null when missing.
             */
            private Double switchAudioVideoFree;
            /**
             * freeAudio and freeVideo are strings while the other free counts are ints, so checks
             * on them compare text, not numbers.
             */
            private String freeAudio;
            private String freeVideo;
            private String targetSendRubyCount;
            private String basicInformationStr;
            private String targetAge;
            private String targetLocationName;
            private String targetCertificateStatus;
            /**
             * Null when the response has no photo wall, so callers must treat an empty list and a
             * missing one as separate cases.
             */
            private List<String> targetPhotoWall;
            private String targetHeight;
            private String targetNickName;
            private String targetVip;
            private String targetVipName;
            /**
             * The Former price and count fields are separate from voiceCount, videoCount and
             * privateChatCount; all are Double and so null when missing.
             */
            private Double chatFormerPrice;
            private Double privateFormerChatCount;
            private Double voiceFormerCount;
            private Double videoFormerCount;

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

            private Double videoFormerPrice;
            private Double voiceFormerPrice;
            /**
             * targetDealType and userDealType are plain strings, and this class defines no set of
             * allowed values for them.
             */
            private String targetDealType;
            private String userDealType;

            public Double getTargetDiscount() {
                return targetDiscount;
            }

            public void setTargetDiscount(Double targetDiscount) {
                this.targetDiscount = targetDiscount;
            }

            /**
             * Declared after its accessors. A missing discount reads as null, not 0.0, so code
             * that multiplies a price by it must handle null.
             */
            private  Double targetDiscount;

            public String getTargetAccountRevoke() {
                return targetAccountRevoke;
            }

            public void setTargetAccountRevoke(String targetAccountRevoke) {
                this.targetAccountRevoke = targetAccountRevoke;
            }

            /**
             * A string, so a revoked state is whatever text the server sends; nothing here turns
             * it into a boolean.
             */
            private String targetAccountRevoke;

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

            public String getExpenseType() {
                return expenseType;
            }

            public void setExpenseType(String expenseType) {
                this.expenseType = expenseType;
            }

            public String getSystemIntimateValue() {
                return systemIntimateValue;
            }

            public void setSystemIntimateValue(String systemIntimateValue) {
                this.systemIntimateValue = systemIntimateValue;
            }

            public String getTargetSex() {
                return targetSex;
            }

            public void setTargetSex(String targetSex) {
                this.targetSex = targetSex;
            }

            /**
             * A string like the other target profile fields; none of them is parsed or checked in
             * this class.
             */
            private String targetSex;

            /**
             * Has no target prefix although it sits among the partner fields; it is filled from
             * the same data object.
             */
            private String invitationCode;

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

            public String getTargetRubyCount() {
                return targetRubyCount;
            }

            public void setTargetRubyCount(String targetRubyCount) {
                this.targetRubyCount = targetRubyCount;
            }

            /**
             * Follows the same string rule as rubyCount and sendRubyCount.
             */
            private String targetRubyCount;

            /**
             * targetShowStatus, targetBanStatus and targetRealStatus are strings, so any status
             * test compares text.
             */
            private String targetShowStatus;

            public String getTargetShowStatus() {
                return targetShowStatus;
            }

            public void setTargetShowStatus(String targetShowStatus) {
                this.targetShowStatus = targetShowStatus;
            }

            private String targetBanStatus;

            public String getTargetBanStatus() {
                return targetBanStatus;
            }

            public void setTargetBanStatus(String targetBanStatus) {
                this.targetBanStatus = targetBanStatus;
            }

            public String getTargetHeight() {
                return targetHeight;
            }

            public void setTargetHeight(String targetHeight) {
                this.targetHeight = targetHeight;
            }


            private String targetRealStatus;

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

            public List<String> getTargetPhotoWall() {
                return targetPhotoWall;
            }

            /**
             * Stores the given list reference itself, so later changes the caller makes to that
             * list show through getTargetPhotoWall.
             */
            public void setTargetPhotoWall(List<String> targetPhotoWall) {
                this.targetPhotoWall = targetPhotoWall;
            }

            public String getTargetLocationName() {
                return targetLocationName;
            }

            public void setTargetLocationName(String targetLocationName) {
                this.targetLocationName = targetLocationName;
            }

            private String targetCause;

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


            /**
             * A string with no accessor check. baseCostUserImAccount just below has the same name
             * and type as the field set by RechargeLivingRecordApi.setBaseCostUserImAccount.
             */
            private String targetUserId;

            private String baseCostUserImAccount;

            public String getBaseCostUserImAccount() {
                return baseCostUserImAccount;
            }

            public void setBaseCostUserImAccount(String baseCostUserImAccount) {
                this.baseCostUserImAccount = baseCostUserImAccount;
            }

            public String getSendRubyCount() {
                return sendRubyCount;
            }

            public void setSendRubyCount(String sendRubyCount) {
                this.sendRubyCount = sendRubyCount;
            }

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
             * givePercent and rechargePercent are Double and null when absent. The class stores
             * the number as sent and does no scaling between a 0 to 1 range and a 0 to 100 range.
             */
            public Double getGivePercent() {
                return givePercent;
            }

            public void setGivePercent(Double givePercent) {
                this.givePercent = givePercent;
            }

            private Double givePercent;

            /**
             * getFreeChatCount and getFreeAdvCount return primitives and are never null, unlike
             * the Double getters, so they can be used in conditions directly.
             */
            public int getFreeChatCount() {
                return freeChatCount;
            }

            public void setFreeChatCount(int freeChatCount) {
                this.freeChatCount = freeChatCount;
            }

            /**
             * A primitive int, so it reads 0 when absent, while privateChatCount below is a Double
             * that reads null.
             */
            private int freePrivateChatCount;

            public int getFreeAdvCount() {
                return freeAdvCount;
            }

            public void setFreeAdvCount(int freeAdvCount) {
                this.freeAdvCount = freeAdvCount;
            }


            public int getFreePrivateChatCount() {
                return freePrivateChatCount;
            }

            public void setFreePrivateChatCount(int freePrivateChatCount) {
                this.freePrivateChatCount = freePrivateChatCount;
            }

            /**
             * voiceCount and privateChatCount join videoCount as Double counts, so a whole count
             * of 3 comes back as 3.0.
             */
            private Double voiceCount;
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

            public Double getRechargePercent() {
                return rechargePercent;
            }

            public void setRechargePercent(Double rechargePercent) {
                this.rechargePercent = rechargePercent;
            }

            private Double rechargePercent;

            public String getTargetUserId() {
                return targetUserId;
            }

            public void setTargetUserId(String targetUserId) {
                this.targetUserId = targetUserId;
            }

            public int getIntimateValue() {
                return intimateValue;
            }

            public void setIntimateValue(int intimateValue) {
                this.intimateValue = intimateValue;
            }

            /**
             * An int, while systemIntimateValue is a string, so the two cannot be compared
             * directly without parsing.
             */
            private int intimateValue;

            public String getShowExpenseSetting() {
                return showExpenseSetting;
            }

            public void setShowExpenseSetting(String showExpenseSetting) {
                this.showExpenseSetting = showExpenseSetting;
            }

            /**
             * A string that is null when absent; nothing here maps it to a boolean.
             */
            private String showExpenseSetting;

        }
    }
}
