/*
 * Builds one ConsoleConfig per process: the first getInstance reads the asset's JSON and
 * overwrites each default it names, and every later call returns the same object. Keys the asset
 * leaves out keep their defaults.
 */
package com.brasavo.ydsocial.face;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Holds the face console's settings, read once from the asset {@code face_console_config.json}
 * (the keys of ConsoleConfig); without that asset the defaults of ConsoleConfig stand.
 */
public class ConsoleConfigManager {
    private static final String ASSET = "face_console_config.json";
    private static ConsoleConfigManager instance;
    private final ConsoleConfig config = new ConsoleConfig();

    /**
     * Any exception, from a missing asset to bad JSON, leaves the config as it was built.
     */
    private ConsoleConfigManager(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            // The buffer is sized by available() and filled by a single read; the string covers
            // only the n bytes that read returned, and a result of -1 gives an empty string, which
            // JSONObject rejects.
            byte[] bytes = new byte[in.available()];
            int n = in.read(bytes);
            read(new JSONObject(new String(bytes, 0, Math.max(n, 0), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // No asset or an unreadable one: the defaults stand.
        }
    }

    /**
     * Synchronized so that two first calls cannot both read the asset; the context matters only on
     * the first call.
     */
    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager(context);
        }
        return instance;
    }

    public ConsoleConfig getConfig() {
        return config;
    }

    /**
     * Each opt call falls back to the field's current value, so a missing key leaves the default
     * in place.
     */
    private void read(JSONObject json) {
        ConsoleConfig c = config;
        c.planId = json.optString("planId", c.planId);
        c.onlineImageQuality = json.optString("onlineImageQuality", c.onlineImageQuality);
        c.onlineLivenessQuality = json.optString("onlineLivenessQuality", c.onlineLivenessQuality);
        c.blur = (float) json.optDouble("blur", c.blur);
        c.illumination = (float) json.optDouble("illumination", c.illumination);
        c.maxIllumination = (float) json.optDouble("maxIllumination", c.maxIllumination);
        c.leftEyeOcclu = (float) json.optDouble("leftEyeOcclu", c.leftEyeOcclu);
        c.rightEyeOcclu = (float) json.optDouble("rightEyeOcclu", c.rightEyeOcclu);
        c.noseOcclu = (float) json.optDouble("noseOcclu", c.noseOcclu);
        c.mouthOcclu = (float) json.optDouble("mouthOcclu", c.mouthOcclu);
        c.leftCheekOcclu = (float) json.optDouble("leftCheekOcclu", c.leftCheekOcclu);
        c.rightCheekOcclu = (float) json.optDouble("rightCheekOcclu", c.rightCheekOcclu);
        c.chinOcclu = (float) json.optDouble("chinOcclu", c.chinOcclu);
        // A fractional JSON number is truncated to an int here, so 20.9 gives 20.
        c.pitch = json.optInt("pitch", c.pitch);
        c.yaw = json.optInt("yaw", c.yaw);
        c.roll = json.optInt("roll", c.roll);
        c.faceLiveType = json.optInt("faceLiveType", c.faceLiveType);
        c.liveScore = (float) json.optDouble("liveScore", c.liveScore);
        c.faceActionNum = json.optInt("faceActionNum", c.faceActionNum);
        // An absent array keeps the default list; a present one, even an empty one, replaces its
        // contents.
        JSONArray actions = json.optJSONArray("actions");
        if (actions != null) {
            c.actions.clear();
            for (int i = 0; i < actions.length(); i++) {
                c.actions.add(actions.optString(i));
            }
        }
    }
}
