/*
 * Models one file upload request and its JSON reply. The caller attaches a File through the
 * chained setter, and getApi supplies the fixed upload path. DelGroupData reads the reply as a
 * code, a message and one nested item holding a name and a url.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.io.File;

public class UploadData1Api implements IRequestApi {
    private File file;

    /**
     * Returns this so the call chains straight into the request, and a request built without it
     * carries a null file.
     */
    public UploadData1Api setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public String getApi() {
        return "/file/uploadNoAuditFile";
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
