/*
 * Fetches the charts with a request that has no parameters. The reply's list keeps each chart's id
 * and name, and the client adds a selected flag to mark the chart on show.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The song charts (the top row of the song lists; one of them is "语种", the languages).
 */
public final class ParamsSongQueryTopApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appKtv/songInfo/topList";
    }

    /**
     * The charts in display order.
     */
    public static final class ParamsSongQueryTopData {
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
         * A chart: id and name; selected marks the chart shown, set on the client only.
         */
        public static class DataBean {
            /**
             * A string like the argument of ParamsSongQueryApi.setTopId, so a chart's id can be
             * passed on as it is.
             */
            private String id;
            private String name;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean getSelected() {
                return selected;
            }

            /**
             * Sets only this object's flag. Nothing here clears the other charts, so keeping just
             * one selected is up to the caller.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
