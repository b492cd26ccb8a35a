/*
 * Pages through the singers of one chart and region. The four setters fill the request fields,
 * EasyHttp sends them to the singer-list path, and ParamsSongQueryData returns one page of
 * RowsBean plus the total. Comparing the rows already loaded with total tells whether another page
 * remains.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * One page of the singers of a chart (topId) in a region (songRegionId).
 */
public final class ParamsSongQueryApi implements IRequestApi {

    private String topId;
    private String songRegionId;
    /**
     * Page number and size travel as strings, for example pageNum "2" with pageSize "20".
     */
    private String pageNum;
    private String pageSize;

    public ParamsSongQueryApi setTopId(String topId) {
        this.topId = topId;
        return this;
    }

    public ParamsSongQueryApi setSongRegionId(String songRegionId) {
        this.songRegionId = songRegionId;
        return this;
    }

    public ParamsSongQueryApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public ParamsSongQueryApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/songInfo/singerList";
    }

    /**
     * A page of rows and the total count of singers.
     */
    public static final class ParamsSongQueryData {
        private String code;
        private String msg;
        /**
         * Counts every singer, not just this page. With total 45 and pageSize "20", three pages
         * hold them, and the last page has 5 rows.
         */
        private int total;
        /**
         * Holds only this page's rows and may be null.
         */
        private List<RowsBean> rows;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * A singer and the address of the singer's picture.
         */
        public static class RowsBean {
            private String singer;
            private String singerPic;

            public String getSinger() {
                return singer;
            }

            public String getSingerPic() {
                return singerPic;
            }
        }
    }
}
