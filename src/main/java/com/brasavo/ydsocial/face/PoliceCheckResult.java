/*
 * Carries one parsed face check answer; PoliceCheckResultParser fills the package-private fields,
 * and callers read them through the getters.
 */
package com.brasavo.ydsocial.face;

/** The face check's answer: match score, liveness score, verify status, risk level and the face picture (Base64). */
public class PoliceCheckResult {
    double score;
    double faceliveness;
    /**
     * -1 when the answer lacks it.
     */
    int verifyStatus;
    int riskLevel;
    String decImage;

    public double getScore() {
        return score;
    }

    public double getFaceliveness() {
        return faceliveness;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public String getDecImage() {
        return decImage;
    }
}
