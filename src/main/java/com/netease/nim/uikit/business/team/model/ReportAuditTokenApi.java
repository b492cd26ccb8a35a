/*
 * Requests a token from the getAuditToken file path. type and ext are set by chaining, and the
 * reply's DataBean carries cdnDomain, upToken and key together. Unlike most request classes beside
 * it, this class is not final, so it can be subclassed.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public class ReportAuditTokenApi implements IRequestApi {

    private String type;
    /**
     * A plain string passed as is; nothing here checks its form.
     */
    private String ext;

    public ReportAuditTokenApi setType(String type) {
        this.type = type;
        return this;
    }

    public ReportAuditTokenApi setExt(String ext) {
        this.ext = ext;
        return this;
    }

    @Override
    public String getApi() {
        return "/file/getAuditToken";
    }

    public final static class ReportAuditTokenData {

        private String code;
        private String msg;
        /**
         * Null when the response has no data object, so getData().getUpToken() throws
         * NullPointerException unless getData() is checked for null first.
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


        public static class DataBean {
            private String cdnDomain;
            private String upToken;
            private String key;

            public String getCdnDomain() {
                return cdnDomain;
            }

            public void setCdnDomain(String cdnDomain) {
                this.cdnDomain = cdnDomain;
            }

            public String getUpToken() {
                return upToken;
            }

            public void setUpToken(String upToken) {
                this.upToken = upToken;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }


}
