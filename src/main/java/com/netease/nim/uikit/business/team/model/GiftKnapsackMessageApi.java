/*
 * Holds the parsed reply for backpack gifts: a list of entries that an adapter can read through
 * getters. There is no request class here, so these types only receive parsed data.
 */
package com.netease.nim.uikit.business.team.model;

import java.util.List;

/**
 * The gifts in the user's backpack, as GiftKnapsackMessageAdapter shows them. No code requests the
 * backpack, so only the reply types are held here.
 */
public final class GiftKnapsackMessageApi {

    public static final class GiftKnapsackMessageData {
        /**
         * Null when the reply has no data key, so check it before looping.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A backpack gift: name, picture, count held and price; checked marks the picked one, on
         * the client only.
         */
        public static class DataBean {
            private String giftName;
            private String giftUrl;
            /**
             * Count and price come as strings; any arithmetic must parse them and handle null or
             * non-numeric text.
             */
            private String giftCount;
            private String price;
            /**
             * There is no setter, so getChecked is false unless the reply itself carries a checked
             * key.
             */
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
