// Stand-in for the Baidu OCR SDK's ID-card scan (com.baidu.ocr, vendor recognition service, not served).
// No camera page opens: every recognition reports an error (resultCode, resultMsg) to its callback.
package com.baidu.ocr.api;

import android.content.Context;

import com.baidu.ocr.api.entity.OcrConfig;

import java.util.HashMap;
import java.util.Map;

public class OcrRecogManager {
    private static final int RESULT_NOT_AVAILABLE = -1;
    private static final OcrRecogManager INSTANCE = new OcrRecogManager();

    public static OcrRecogManager getInstance() {
        return INSTANCE;
    }

    public void startOcrRecognize(Context context, OcrConfig config, OcrRecogCallback callback) {
        if (callback == null) {
            return;
        }
        Map<String, Object> result = new HashMap<>();
        result.put("resultCode", RESULT_NOT_AVAILABLE);
        result.put("resultMsg", "OCR not available");
        // The callback runs at once, on the caller's thread, before startOcrRecognize returns;
        // with the real SDK it comes only after a camera page has been shown and left.
        callback.onCallback(RESULT_NOT_AVAILABLE, result);
    }
}
