// Stand-in for the Baidu face SDK's service manager (com.baidu.idl.face, vendor face liveness and
// police-record check, not served). It holds no licence and reaches no server: init reports that the
// licence is not accepted, and every liveness or recognition run reports failure to its callback.
package com.baidu.idl.face.api.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FaceServiceManager {
    /** The result code of a check that did not run. */
    public static final int RESULT_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "face check not available";
    private static final FaceServiceManager INSTANCE = new FaceServiceManager();

    public static FaceServiceManager getInstance() {
        return INSTANCE;
    }

    /** The licence is never accepted: the callback hears a failure code. */
    public void init(Context context, String licenseId, String licenseFileName, String keyFileName,
                     FaceInitCallback callback) {
        if (callback != null) {
            callback.onCallback(RESULT_NOT_AVAILABLE, "licence not accepted: " + licenseId);
        }
    }

    /** No liveness check runs; the callback hears failure (not verified). */
    public void startFaceLiveness(Context context, Map<String, ?> params, FaceResultCallback callback) {
        fail(callback);
    }

    /** No face collection runs; the callback hears failure (not verified). */
    public void startFaceCollect(Context context, FaceResultCallback callback) {
        fail(callback);
    }

    /** No recognition runs; the callback hears failure (not verified). */
    public void startFaceRecognize(Context context, Map<String, ?> params, FaceResultCallback callback) {
        fail(callback);
    }

    private static void fail(FaceResultCallback callback) {
        if (callback == null) {
            return;
        }
        Map<String, Object> result = new HashMap<>();
        result.put("resultCode", RESULT_NOT_AVAILABLE);
        result.put("resultMsg", NOT_AVAILABLE);
        callback.onCallback(RESULT_NOT_AVAILABLE, result);
    }
}
