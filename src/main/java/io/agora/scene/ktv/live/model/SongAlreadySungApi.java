/*
 * Pages through the songs already sung in a room. chanId picks the room, and pageNum and pageSize
 * pick the page. SongAlreadySungData returns that page's rows with the total count, and each row
 * carries the id needed to queue its song again.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * One page of the songs already sung in the room.
 */
public final class SongAlreadySungApi implements IRequestApi {

    private String chanId;
    private String pageNum;
    private String pageSize;

    public SongAlreadySungApi setChanId(String chanId) {
        this.chanId = chanId;
        return this;
    }

    public SongAlreadySungApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SongAlreadySungApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/songInfo/alreadySungList";
    }

    /**
     * A page of rows and the total count of sung songs.
     */
    public static final class SongAlreadySungData {
        private String code;
        private String msg;
        /**
         * Counts every sung song in the room. For example, total 30 with pageSize "10" gives three
         * full pages of 10.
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
         * A sung song: its song id (songInfoId, to pick it again), title, language, singer, VIP flag,
         * the picker's nickname and whether it is queued again already (repeat "1").
         */
        public static class RowsBean {
            /**
             * A long here but a string in AddSongNotSungApi.setSongInfoId, so picking the song
             * again means turning 1024 into "1024" first.
             */
            private long songInfoId;
            private String name;
            private String singLang;
            private String singer;
            private String singVip;
            private String userNick;
            /**
             * Has no setter, unlike the row in SearchSongSingerApi, so a queue change shows here
             * only after the page is loaded again.
             */
            private String repeat;

            public long getSongInfoId() {
                return songInfoId;
            }

            public String getName() {
                return name;
            }

            public String getSingLang() {
                return singLang;
            }

            public String getSinger() {
                return singer;
            }

            public String getSingVip() {
                return singVip;
            }

            public String getUserNick() {
                return userNick;
            }

            public String getRepeat() {
                return repeat;
            }
        }
    }
}
