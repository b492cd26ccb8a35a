/*
 * Holds the parsed list of recharge cards for display. There is no request class here, only the
 * reply types.
 */
package com.netease.nim.uikit.business.team.model;

import java.util.List;

/**
 * The recharge cards, as GiftCardAdapter shows them. No code requests them, so only the reply
 * types are held here.
 */
public final class RechargeApi {

    public static final class RechargeData {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A card: the rubies it gives; checked marks the picked one, on the client only.
         */
        public static class DataBean {
            /**
             * A string, so it must be parsed before any arithmetic.
             */
            private String rubyNum;
            /**
             * There is no setter, so this is false unless the reply carries a checked key.
             */
            private boolean checked;

            public String getRubyNum() {
                return rubyNum;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
