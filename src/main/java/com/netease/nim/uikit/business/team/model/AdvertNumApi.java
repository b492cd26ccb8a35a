/*
 * Asks the server whether an advert may be watched for a given purpose and reads back the viewing
 * counts. The type string picks the purpose, using the codes listed on its field, and it is the
 * only request field. The reply nests the counts in DataBean under data, as in the sample on
 * AdvertNumData.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * 查询广告位是否可看
 */
public final class AdvertNumApi implements IRequestApi {

    /**
     * 	type (string, optional): 1 支付，可用金额不足 2 附近的人播放广告用 3 播放广告用 4 查看用户资料
     */
    private String type;

    @Override
    public String getApi() {
        return "/appSocialize/advertisingRecod/getAdvertising";
    }

    /**
     * Returns this, so the type can be set in the same expression that hands the request to the
     * HTTP call.
     */
    public AdvertNumApi setType(String type) {
        this.type = type;
        return this;
    }




    public final static class AdvertNumData {

        /**
         * msg : 请先观看广告
         * data : {"num":"0"}
         * code : 1
         */

        private String msg;
        private DataBean data;
        private String code;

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
            /**
             * num : 0
             */

            private String num;

            /**
             * upperLimit and residueNum are ints, so each reads 0 when the reply omits its key.
             * num is a String and stays null instead, so check the two forms differently.
             */
            private int upperLimit;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public int getUpperLimit() {
                return upperLimit;
            }

            public void setUpperLimit(int upperLimit) {
                this.upperLimit = upperLimit;
            }

            public int getResidueNum() {
                return residueNum;
            }

            public void setResidueNum(int residueNum) {
                this.residueNum = residueNum;
            }

            private int residueNum;
        }
    }
}
