/*
 * Holds the face check settings with built-in defaults. The fields are package-private so
 * ConsoleConfigManager can overwrite them from JSON, while other code reads them through the
 * getters.
 */
package com.brasavo.ydsocial.face;

import java.util.ArrayList;
import java.util.List;

/**
 * The face check's settings from the face console: the plan id of the online check, the quality
 * thresholds of a face picture and the kind of liveness check (0 colour + action, 1 action,
 * 2 silent, 3 colour only) with its actions and passing score.
 */
public class ConsoleConfig {
    /**
     * Empty until the asset supplies a plan id.
     */
    String planId = "";
    String onlineImageQuality = "NORMAL";
    String onlineLivenessQuality = "NORMAL";
    /**
     * These thresholds are defaults, replaced key by key from the asset.
     */
    float blur = 0.5f;
    /**
     * Together with maxIllumination this gives a lower and an upper bound, 40 and 220 by default.
     */
    float illumination = 40f;
    float maxIllumination = 220f;
    /**
     * The occlusion limits run from 0.6 to 0.8 by default, one field for each face part.
     */
    float leftEyeOcclu = 0.6f;
    float rightEyeOcclu = 0.6f;
    float noseOcclu = 0.7f;
    float mouthOcclu = 0.7f;
    float leftCheekOcclu = 0.8f;
    float rightCheekOcclu = 0.8f;
    float chinOcclu = 0.6f;
    int pitch = 20;
    int yaw = 18;
    int roll = 20;
    int faceLiveType = 0;
    /**
     * Starts empty; the asset's list replaces its contents in place.
     */
    List<String> actions = new ArrayList<>();
    float liveScore = 0.8f;
    int faceActionNum = 3;

    public String getPlanId() {
        return planId;
    }

    public String getOnlineImageQuality() {
        return onlineImageQuality;
    }

    public String getOnlineLivenessQuality() {
        return onlineLivenessQuality;
    }

    public float getBlur() {
        return blur;
    }

    public float getIllumination() {
        return illumination;
    }

    public float getMaxIllumination() {
        return maxIllumination;
    }

    public float getLeftEyeOcclu() {
        return leftEyeOcclu;
    }

    public float getRightEyeOcclu() {
        return rightEyeOcclu;
    }

    public float getNoseOcclu() {
        return noseOcclu;
    }

    public float getMouthOcclu() {
        return mouthOcclu;
    }

    public float getLeftCheekOcclu() {
        return leftCheekOcclu;
    }

    public float getRightCheekOcclu() {
        return rightCheekOcclu;
    }

    public float getChinOcclu() {
        return chinOcclu;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }

    public int getFaceLiveType() {
        return faceLiveType;
    }

    /**
     * The live list is returned, so a caller's change alters the shared settings.
     */
    public List<String> getActions() {
        return actions;
    }

    public float getLiveScore() {
        return liveScore;
    }

    public int getFaceActionNum() {
        return faceActionNum;
    }
}
