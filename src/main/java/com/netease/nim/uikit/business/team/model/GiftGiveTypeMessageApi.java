package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The gift categories (the same request as the app's CategoryListApi).
 */
public final class GiftGiveTypeMessageApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/gift/getCategoryList";
    }

    /**
     * The categories in display order.
     */
    public static final class GiftGiveTypeMessageData {
        private String code;
        private String msg;
        private List<DataBean> data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A category: id and name.
         */
        public static class DataBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
