// Stand-in for the Baidu OCR SDK (com.baidu.ocr, vendor recognition service, not served). It holds no
// licence and reaches no server: getting an access token always reports an error to the listener.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** No licence is read and no token is fetched: the listener hears an error. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        if (listener != null) {
            // The error reaches the listener at once, before initAccessToken returns; the SDK
            // answers only after a request to its server.
            listener.onError(new OCRError(OCRError.ERROR_NOT_AVAILABLE, "OCR not available"));
        }
    }
}
