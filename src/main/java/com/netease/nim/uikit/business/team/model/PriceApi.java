package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The price list of one kind of package (type), as the app's PriceApi asks for it. The reply is
 * read as PriceData (chat cards) or PriceGroupBagData (group bags, with the group counts).
 */
public final class PriceApi implements IRequestApi {

    private String type;

    public PriceApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/userCard/getPrice";
    }

    /** One package: its name, monthly price, the free type it buys, and whether it is picked. */
    public static class PriceBean {
        private String name;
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

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static final class PriceData {
        private String code;
        private String msg;
        private PriceChildData data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public PriceChildData getData() {
            return data;
        }

        public static class PriceChildData {
            private List<PriceBean> price;

            public List<PriceBean> getPrice() {
                return price;
            }

            public static class PriceBean extends PriceApi.PriceBean {
            }
        }
    }

    public static final class PriceGroupBagData {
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

        public static class PriceGroupBagChildData {
            private String groupNum;
            private String singleGroupTotal;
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

            public static class PriceBean extends PriceApi.PriceBean {
            }
        }
    }
}
