/*
 * Loads a room's whole queue in one request, with no paging. chanId picks the room, and
 * SongNotSungData returns every queued row in order.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The room's queue of songs not yet sung, in singing order; the first row is the song on turn.
 */
public final class SongNotSungApi implements IRequestApi {

    /**
     * The only parameter. With no page fields, every call returns the full queue.
     */
    private String chanId;

    public SongNotSungApi setChanId(String chanId) {
        this.chanId = chanId;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/songInfo/notSungList";
    }

    /**
     * The whole queue in rows; code "200" is success.
     */
    public static final class SongNotSungData {
        private String code;
        private String msg;
        /**
         * An empty list means nothing is queued, so no song is on turn.
         */
        private List<RowsBean> rows;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * A queued song: its queue id, title, language, singer, whether it is a VIP song ("1") and
         * the nickname of the user who picked it.
         */
        public static class RowsBean {
            /**
             * A string, the same type that SongNotSungDeleteApi.setId takes, so a row's id can be
             * passed there unchanged to remove that entry.
             */
            private String id;
            private String name;
            private String singLang;
            private String singer;
            private String singVip;
            private String userNick;

            public String getId() {
                return id;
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
        }
    }
}
