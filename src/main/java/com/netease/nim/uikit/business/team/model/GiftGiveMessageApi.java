package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The gifts of one category (the same request as the app's GiftGiveApi).
 */
public final class GiftGiveMessageApi implements IRequestApi {

    private String categoryId;

    public GiftGiveMessageApi setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/gift/list";
    }

    /**
     * The gifts in display order.
     */
    public static final class GiftGiveMessageData {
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
         * A gift: id, name, picture, effect, price, and its unlock state (unlockFlag "1" free,
         * "2" at preferentialPrice, else at price). checked marks the picked gift, on the client only.
         */
        public static class DataBean {
            private String id;
            private String giftName;
            private String giftUrl;
            private String effect;
            private String price;
            private String preferentialPrice;
            private String unlockFlag;
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getGiftUrl() {
                return giftUrl;
            }

            public String getEffect() {
                return effect;
            }

            public String getPrice() {
                return price;
            }

            public String getPreferentialPrice() {
                return preferentialPrice;
            }

            public String getUnlockFlag() {
                return unlockFlag;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
