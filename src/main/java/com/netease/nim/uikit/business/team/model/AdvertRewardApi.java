/*
 * Claims the reward for a watched advert. The type string, set through the chained setter, says
 * which reward is meant. The reply carries a code, a message and a plain string payload in
 * AdvertRewardData.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * 观看广告奖励
 */
public final class AdvertRewardApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/advertisingRecod/rewards";
    }

    /**
     * type (string): 2：附近的人  3：没有钻石提醒购买vip，看完广告后获取一次私聊的机会  1 红娘 4：奖励红玉
     */
    private String type;

    public AdvertRewardApi setType(String type) {
        this.type = type;
        return this;
    }

    public final static class AdvertRewardData {

        /**
         * code : 0
         * msg : 领取成功
         */

        private String code;
        private String msg;
        private String data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getData() {
            return data;
        }
    }
}
