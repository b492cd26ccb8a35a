// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A file sent with a message. Sender and receivers share this device, so the file stays where it is. */
public class FileAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;

    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    /** No thumbnail is made: the file itself serves as one. */
    public String getThumbPath() {
        return path;
    }

    protected JSONObject json() throws JSONException {
        return new JSONObject().put("path", path).put("name", displayName);
    }

    @Override
    public String toJson(boolean send) {
        try {
            return json().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
