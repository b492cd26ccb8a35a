/*
 * Saves a record for a text, audio or video session. The caller chains the seven setters, each
 * returning this, and the server reply comes back as code, msg and data strings in
 * RechargeLivingRecordData.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public final class RechargeLivingRecordApi implements IRequestApi {

    /**
     * Has no comment of its own and, like every field here, stays null until its setter runs.
     */
    private String baseCostUserImAccount;
    private String cid; //对话id
    private String cname; //频道名
    private String uid; //用户id
    private String type;  //文/音/1对1视频
    private String audioOrVideo;  //音/视频
    /**
     * Boxed, so leaving it unset keeps null instead of the 0 that the comment lists as "no".
     */
    private Integer continuousDial; //是否连续拨打，0否 1是

    public RechargeLivingRecordApi setContinuousDial(Integer continuousDial) {
        this.continuousDial = continuousDial;
        return this;
    }

    public RechargeLivingRecordApi setType(String type) {
        this.type = type;
        return this;
    }

    public RechargeLivingRecordApi setBaseCostUserImAccount(String baseCostUserImAccount) {
        this.baseCostUserImAccount = baseCostUserImAccount;
        return this;
    }

    public RechargeLivingRecordApi setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public RechargeLivingRecordApi setCname(String cname) {
        this.cname = cname;
        return this;
    }

    public RechargeLivingRecordApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public RechargeLivingRecordApi setAudioOrVideo(String audioOrVideo) {
        this.audioOrVideo = audioOrVideo;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/metaUid/save";
    }


    public final static class RechargeLivingRecordData {


        private String code;
        private String msg;
        private String data;


        public String getCode() {
            return code;
        }


        public String getMsg() {
            return msg;
        }

        public String getData() {
            return data;
        }

    }
}
