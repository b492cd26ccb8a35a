// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The record of a call, left in the P2P session when it ends. type: 1 audio, 2 video. status: 1 talked
 * (durations hold each side's seconds), 2 cancelled, 3 rejected, 4 not answered.
 */
public class NetCallAttachment implements MsgAttachment {
    private final int type;
    private final int status;
    private final List<Duration> durations;

    public NetCallAttachment(int type, int status, List<Duration> durations) {
        this.type = type;
        this.status = status;
        this.durations = durations;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public List<Duration> getDurations() {
        return durations;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONArray list = new JSONArray();
            if (durations != null) {
                for (Duration d : durations) {
                    list.put(new JSONObject().put("accid", d.account).put("duration", d.duration));
                }
            }
            return new JSONObject().put("type", type).put("status", status).put("durations", list).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How long one account was in the call, in seconds. */
    public static class Duration {
        private final String account;
        private final int duration;

        public Duration(String account, int duration) {
            this.account = account;
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }
    }
}
