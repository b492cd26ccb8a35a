/*
 * Turns the face check's response text into a PoliceCheckResult and fills absent fields with
 * defaults.
 */
package com.brasavo.ydsocial.face;

import com.baidu.idl.face.api.exception.FaceException;
import com.netease.nim.uikit.business.face.Parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the face check's result JSON (its fields under "result", or at the top): score,
 * face_liveness, verify_status, risk_level and dec_image. Null content gives null; content that is
 * not JSON throws FaceException.
 */
public class PoliceCheckResultParser implements Parser<PoliceCheckResult> {
    /** The error code of content that is not JSON. */
    private static final int JSON_ERROR = 1;

    @Override
    public PoliceCheckResult parse(String content) throws FaceException {
        if (content == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            // A body with a "result" object is read from that object; otherwise the top level is
            // read.
            JSONObject data = json.optJSONObject("result");
            if (data == null) {
                data = json;
            }
            PoliceCheckResult result = new PoliceCheckResult();
            // Missing scores read as 0 and missing codes as -1, the same value
            // VerifyFailureActivity uses for an absent extra.
            result.score = data.optDouble("score", 0);
            result.faceliveness = data.optDouble("face_liveness", 0);
            result.verifyStatus = data.optInt("verify_status", -1);
            result.riskLevel = data.optInt("risk_level", -1);
            result.decImage = data.optString("dec_image", "");
            return result;
        } catch (JSONException e) {
            // The JSON error's message travels in the FaceException along with the code
            // JSON_ERROR.
            throw new FaceException(JSON_ERROR, e.getMessage());
        }
    }
}
