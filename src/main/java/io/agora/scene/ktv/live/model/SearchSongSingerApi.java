/*
 * Searches songs page by page. The setters fill the room id, the search text, the search type and
 * the paging, EasyHttp sends them to the search path, and SearchSongSingerData returns one page of
 * RowsBean with a total. Because a row's repeat flag can be changed in place, a list already shown
 * can reflect a queued song without a new search.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * Song search by song title (type "1") or by singer (type "2"). With the room's chanId the
 * rows tell which songs are queued there already.
 */
public final class SearchSongSingerApi implements IRequestApi {

    private String chanId;
    /**
     * Holds the search text for both types, so a title search also goes into this field.
     */
    private String singer;
    /**
     * Either "1" or "2", as the class comment says; nothing here rejects other values.
     */
    private String type;
    private String pageNum;
    private String pageSize;

    public SearchSongSingerApi setChanId(String chanId) {
        this.chanId = chanId;
        return this;
    }

    public SearchSongSingerApi setSinger(String singer) {
        this.singer = singer;
        return this;
    }

    public SearchSongSingerApi setType(String type) {
        this.type = type;
        return this;
    }

    public SearchSongSingerApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SearchSongSingerApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/songInfo/songSearch";
    }

    /**
     * A page of rows and the total count of hits.
     */
    public static final class SearchSongSingerData {
        private String code;
        private String msg;
        /**
         * Counts all hits, not just this page. With total 41 and pageSize "20", the third and last
         * page has 1 row.
         */
        private int total;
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
         * A song: id, title, singer, language, VIP flag, how many users sang it, and repeat "1"
         * when it is queued in the room already (set here too once it is added).
         */
        public static class RowsBean {
            /**
             * A primitive long, so to pass it to a string setter such as
             * AddSongNotSungApi.setSongInfoId it must become text, for example 123 becomes "123".
             */
            private long id;
            private String name;
            private String singer;
            private String singLang;
            private String singVip;
            /**
             * Being a primitive, it reads 0 rather than null when nothing sets it.
             */
            private int clickRate;
            private String repeat;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSinger() {
                return singer;
            }

            public String getSingLang() {
                return singLang;
            }

            public String getSingVip() {
                return singVip;
            }

            public int getClickRate() {
                return clickRate;
            }

            public String getRepeat() {
                return repeat;
            }

            /**
             * Changes only this row in memory and sends no request.
             */
            public void setRepeat(String repeat) {
                this.repeat = repeat;
            }
        }
    }
}
