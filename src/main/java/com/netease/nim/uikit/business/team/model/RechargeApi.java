package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The ruby recharge options (the same list RechargeImApi reads), each with whether it is picked.
 */
public final class RechargeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/userAccount/rubyRecharge";
    }

    public static final class RechargeData {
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
            private String rubyNum;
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
