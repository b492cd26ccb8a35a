/*
 * Models a file upload request that carries a File and a type string, plus its JSON reply. Both
 * values go in through chained setters, and getApi supplies the fixed path. DelGroupData reads the
 * reply as code, msg and one nested item holding a name and a url.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.io.File;

public class UploadDataApi implements IRequestApi {
    private File file;

    /**
     * Has no default, so it stays null unless setType is called before the request is sent.
     */
    private String type;

    public UploadDataApi setFile(File file) {
        this.file = file;
        return this;
    }

    public UploadDataApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "/file/uploadQinExt";
    }

    public final static class DelGroupData {

        private String code;
        private String msg;
        private DelGroupData.DelGroupChildData data;

        public String getCode() {
            return code;
        }


        public String getMsg() {
            return msg;
        }

        public DelGroupChildData getData() {
            return data;
        }

        public static final class DelGroupChildData {

            private String name;
            private String url;


            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

        }

    }
}
