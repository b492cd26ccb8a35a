// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served): the answer to an ID-card scan
// (resultCode 0 would carry userName, idcardNumber and imagePath; the stand-in never gives 0).
package com.baidu.ocr.api;

import java.util.Map;

public interface OcrRecogCallback {
    void onCallback(int resultCode, Map<String, Object> result);
}
