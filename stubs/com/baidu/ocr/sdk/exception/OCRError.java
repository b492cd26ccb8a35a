// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served): an OCR request that failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The request did not run: the stand-in has no OCR service. */
    public static final int ERROR_NOT_AVAILABLE = -1;
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
