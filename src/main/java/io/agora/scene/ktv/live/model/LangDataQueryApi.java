/*
 * Fetches the song languages with a request that has no parameters. Each reply row holds a
 * language name and the address of its picture.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The song languages.
 */
public final class LangDataQueryApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appKtv/songInfo/langList";
    }

    /**
     * The languages in display order.
     */
    public static final class LangDataQueryData {
        private String code;
        private String msg;
        /**
         * May be null when the reply has no data array, and the getter returns it without
         * checking.
         */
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
         * A language and the address of its picture. Callers build one too ("全部", all).
         */
        public static class DataBean {
            private String lang;
            private String langPic;

            public String getLang() {
                return lang;
            }

            /**
             * The only setter on the row. A caller can build the extra "全部" entry with it, and
             * langPic stays null on that entry because nothing sets it.
             */
            public void setLang(String lang) {
                this.lang = lang;
            }

            public String getLangPic() {
                return langPic;
            }
        }
    }
}
