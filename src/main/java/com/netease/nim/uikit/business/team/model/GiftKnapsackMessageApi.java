package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The gifts in the user's backpack (as the app's MineGiftListApi lists them).
 */
public final class GiftKnapsackMessageApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/backpack/list";
    }

    public static final class GiftKnapsackMessageData {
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

        public static class DataBean {
            private String giftName;
            private String giftUrl;
            private String giftCount;
            private String price;
            private boolean checked;

            public String getGiftName() {
                return giftName;
            }

            public String getGiftUrl() {
                return giftUrl;
            }

            public String getGiftCount() {
                return giftCount;
            }

            public String getPrice() {
                return price;
            }

            public boolean getChecked() {
                return checked;
            }
        }
    }
}
