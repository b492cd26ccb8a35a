/*
 * Fetches the price list for a card type and parses it into PriceGroupBagData. That holds what a
 * pack grants plus a list of PriceBean entries. A screen marks the chosen PriceBean with
 * setChecked and sends its freeType value as the price type of the purchase. PriceData and
 * PriceChildData reuse the same shape under other names.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The prices of a card type ("5" the group chat packs): the same request as the app's PriceApi.
 */
public final class PriceApi implements IRequestApi {
    /**
     * Stays null unless setType is called and is sent as given.
     */
    private String type;

    public PriceApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/userCard/getPrice";
    }

    /**
     * Not final, so PriceData can extend it; its fields stay private and are filled only by the
     * parser.
     */
    public static class PriceGroupBagData {
        private String code;
        private String msg;
        private PriceGroupBagChildData data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public PriceGroupBagChildData getData() {
            return data;
        }

        /**
         * What a pack gives (groupNum more groups, up to singleGroupTotal members each) and its
         * prices.
         */
        public static class PriceGroupBagChildData {
            private String groupNum;
            private String singleGroupTotal;
            /**
             * Null when the reply has no price key; the order of the entries is the order in which
             * the server sent them.
             */
            private List<PriceBean> price;

            public String getGroupNum() {
                return groupNum;
            }

            public String getSingleGroupTotal() {
                return singleGroupTotal;
            }

            public List<PriceBean> getPrice() {
                return price;
            }

            /**
             * One price: freeType is the price type sent with the order; checked marks the picked
             * one, on the client only.
             */
            public static class PriceBean {
                private String name;
                /**
                 * A string, so a screen showing or comparing prices must parse it itself.
                 */
                private String monthPrice;
                private String freeType;
                private boolean checked;

                public String getName() {
                    return name;
                }

                public String getMonthPrice() {
                    return monthPrice;
                }

                public String getFreeType() {
                    return freeType;
                }

                public boolean isChecked() {
                    return checked;
                }

                /**
                 * Nothing here keeps a single pick. When one price is checked, a caller must
                 * uncheck the rest, or several stay marked.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }

    /**
     * The private chat packs: the same reply, under the names ChatFreelyCardAdapter uses.
     */
    public static class PriceData extends PriceGroupBagData {
        /**
         * PriceData's data field is inherited with type PriceGroupBagChildData, so getData never
         * returns a PriceChildData unless a caller builds one.
         */
        public static class PriceChildData extends PriceGroupBagChildData {
        }
    }
}
