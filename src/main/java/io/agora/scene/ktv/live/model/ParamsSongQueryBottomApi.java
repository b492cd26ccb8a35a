/*
 * Fetches the song regions with a request that has no parameters. Each reply row pairs a region id
 * with its name, kept in songRegion.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The song regions (the tabs under a chart).
 */
public final class ParamsSongQueryBottomApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appKtv/songInfo/regionList";
    }

    /**
     * The regions in display order.
     */
    public static final class ParamsSongQueryBottomData {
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
         * A region: id and name (songRegion).
         */
        public static class DataBean {
            /**
             * A string, the same type that ParamsSongQueryApi.setSongRegionId takes, so a tab's id
             * can be passed on unchanged.
             */
            private String id;
            private String songRegion;

            public String getId() {
                return id;
            }

            public String getSongRegion() {
                return songRegion;
            }
        }
    }
}
