/*
 * Describes a paged song search within a channel, filtered by name, singer and language, and the
 * reply that comes back. The request fields are all Strings, including pageNum and pageSize. The
 * reply gives a total count alongside one page of RowsBean song records. Many record fields are
 * typed Object, so their runtime type depends on what the parser builds from the reply.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * Every filter is optional here, and nothing checks that at least one of name, singer or lang is
 * set before the request is built.
 */
public final class SearchSingerLangApi implements IRequestApi {

    private String chanId;  // 频道id
    private String name;
    private String singer;
    private String lang;
    /**
     * pageNum and pageSize are Strings, so a caller paging forward must format the next number
     * itself, for example page "2" after "1".
     */
    private String pageNum;
    private String pageSize;

    /**
     * Setters return this, so a search can be built in one chain, and calling a setter twice keeps
     * only the last value.
     */
    public SearchSingerLangApi setChanId(String chanId) {
        this.chanId = chanId;
        return this;
    }

    public SearchSingerLangApi setName(String name) {
        this.name = name;
        return this;
    }

    public SearchSingerLangApi setSinger(String singer) {
        this.singer = singer;
        return this;
    }

    public SearchSingerLangApi setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public SearchSingerLangApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SearchSingerLangApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/songInfo/songSearch";
    }

    /**
     * Holds one page of results: code and msg report the outcome, total counts all matches, and
     * rows holds only the current page.
     */
    public static final class SearchSingerLangData {

        private String code;
        private String msg;
        /**
         * The page count is total rounded up by pageSize: with total 45 and pageSize 20, pages 1
         * and 2 hold 20 rows each and page 3 holds 5.
         */
        private int total;
        /**
         * rows is null until set and may also be an empty list, so check both before rendering.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One song record, in which primitive fields default to 0 when never set and reference
         * fields default to null.
         */
        public static class RowsBean {

            /**
             * id is a long, separate from the String songCode, so the two identifiers are not
             * interchangeable.
             */
            private long id;
            private String songCode;
            private String name;
            private String singer;
            /**
             * Fields typed Object hold whatever value was stored, so a caller must check the
             * runtime type before casting.
             */
            private Object singRegionId;
            private Object singRegion;
            private Object singLangId;
            /**
             * singLang is a String while singLangId and songLang are Object, so language data can
             * arrive in more than one field with different types.
             */
            private String singLang;
            private Object singSingerId;
            /**
             * singType and pitchType are ints, so an absent value reads as 0 and cannot be told
             * apart from a real 0.
             */
            private int singType;
            private String singVip;
            private String poster;
            private String lyricType;
            private String qualityLevel;
            private int pitchType;
            private Object type;
            private int duration;
            private Object releaseTime;
            private Object highPartType;
            private Object highPart;
            private Object tagIds;
            private Object updateTime;
            /**
             * highStartTime and highEndTime are independent Object fields, and nothing here checks
             * that the start comes before the end.
             */
            private Object highStartTime;
            private Object highEndTime;
            private Object createTime;
            private Object resetTime;
            private Object resetName;
            private Object songRegion;
            private Object songLang;
            /**
             * clickRate is an int, so it defaults to 0 and can be compared numerically, unlike the
             * string fields above.
             */
            private int clickRate;
            /**
             * repeat is a String, not a boolean, so callers compare its text rather than test it
             * directly.
             */
            private String repeat;

            /**
             * Getters return the stored values unchanged, and setters store any value, null
             * included for reference types, without checks.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getSongCode() {
                return songCode;
            }

            public void setSongCode(String songCode) {
                this.songCode = songCode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSinger() {
                return singer;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public Object getSingRegionId() {
                return singRegionId;
            }

            public void setSingRegionId(Object singRegionId) {
                this.singRegionId = singRegionId;
            }

            public Object getSingRegion() {
                return singRegion;
            }

            public void setSingRegion(Object singRegion) {
                this.singRegion = singRegion;
            }

            public Object getSingLangId() {
                return singLangId;
            }

            public void setSingLangId(Object singLangId) {
                this.singLangId = singLangId;
            }

            public String getSingLang() {
                return singLang;
            }

            public void setSingLang(String singLang) {
                this.singLang = singLang;
            }

            public Object getSingSingerId() {
                return singSingerId;
            }

            public void setSingSingerId(Object singSingerId) {
                this.singSingerId = singSingerId;
            }

            public int getSingType() {
                return singType;
            }

            public void setSingType(int singType) {
                this.singType = singType;
            }

            public String getSingVip() {
                return singVip;
            }

            public void setSingVip(String singVip) {
                this.singVip = singVip;
            }

            /**
             * poster is a plain string, and this class does not check what it refers to.
             */
            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public String getLyricType() {
                return lyricType;
            }

            public void setLyricType(String lyricType) {
                this.lyricType = lyricType;
            }

            public String getQualityLevel() {
                return qualityLevel;
            }

            public void setQualityLevel(String qualityLevel) {
                this.qualityLevel = qualityLevel;
            }

            public int getPitchType() {
                return pitchType;
            }

            public void setPitchType(int pitchType) {
                this.pitchType = pitchType;
            }

            /**
             * getType returns the Object field type, which is separate from the int returned by
             * getSingType.
             */
            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public Object getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(Object releaseTime) {
                this.releaseTime = releaseTime;
            }

            public Object getHighPartType() {
                return highPartType;
            }

            public void setHighPartType(Object highPartType) {
                this.highPartType = highPartType;
            }

            public Object getHighPart() {
                return highPart;
            }

            public void setHighPart(Object highPart) {
                this.highPart = highPart;
            }

            public Object getTagIds() {
                return tagIds;
            }

            public void setTagIds(Object tagIds) {
                this.tagIds = tagIds;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getHighStartTime() {
                return highStartTime;
            }

            public void setHighStartTime(Object highStartTime) {
                this.highStartTime = highStartTime;
            }

            public Object getHighEndTime() {
                return highEndTime;
            }

            public void setHighEndTime(Object highEndTime) {
                this.highEndTime = highEndTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getResetTime() {
                return resetTime;
            }

            public void setResetTime(Object resetTime) {
                this.resetTime = resetTime;
            }

            public Object getResetName() {
                return resetName;
            }

            public void setResetName(Object resetName) {
                this.resetName = resetName;
            }

            public Object getSongRegion() {
                return songRegion;
            }

            public void setSongRegion(Object songRegion) {
                this.songRegion = songRegion;
            }

            public Object getSongLang() {
                return songLang;
            }

            /**
             * setSongLang accepts any Object, so values of different types can end up in this
             * field across records.
             */
            public void setSongLang(Object songLang) {
                this.songLang = songLang;
            }

            public int getClickRate() {
                return clickRate;
            }

            public void setClickRate(int clickRate) {
                this.clickRate = clickRate;
            }

            /**
             * Returns the raw string, or null if it was never set.
             */
            public String getRepeat() {
                return repeat;
            }

            public void setRepeat(String repeat) {
                this.repeat = repeat;
            }

        }
    }
}
