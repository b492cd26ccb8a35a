/*
 * Sends a follow or like for the user given by likeId to the attention path. The reply is mapped
 * into AttentionData, which has code, msg and a string data field.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * 给用户打 招呼 ,关注，点赞等（目前只用到关注点赞，打招呼是单独的接口）
 */
public final class AttentionApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/userInfo/attention";
    }

    /**
     * likeId (string): 被点赞的用户id
     */
    private String likeId;

    /**
     * Returns this so it can be chained straight into the request call.
     */
    public AttentionApi setLikeId(String likeId) {
        this.likeId = likeId;
        return this;
    }

    public final static class AttentionData {

        /**
         * msg : 关注成功
         * code : 0
         */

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
