/*
 * Sends one family name to a violation-check path and reads the reply as code, msg and data
 * strings; setFamilyName returns the same object so it can be chained into the request call.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public final class MessageFraudApi implements IRequestApi {

    /**
     * Stays null until setFamilyName is called.
     */
    private String  familyName;

    public MessageFraudApi setFamilyName(String familyName) {
        this.familyName = familyName;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/userInfo/violationVerification";
    }


    public final static class MessageFraudData {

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
