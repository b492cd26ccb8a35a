/*
 * Fetches a list of text entries from the system notice carousel path. The request has no fields,
 * so only the path from getApi is sent. Each reply entry carries a single content string.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * app数据
 */
public final class DataCarouselApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/systemNotice/dataCarousel";
    }

    public final static class DataCarouselData {

        private String code;
        private String msg;
        /**
         * Null when the reply has no data key, so check it before iterating.
         */
        private List<DataCarouselChildData> data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<DataCarouselChildData> getData() {
            return data;
        }

        public static class DataCarouselChildData {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
