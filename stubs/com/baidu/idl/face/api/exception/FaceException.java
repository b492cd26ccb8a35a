// Stand-in for the Baidu face SDK (com.baidu.idl.face), written for this project: the SDK is not served here.
package com.baidu.idl.face.api.exception;

/** A face-check result that could not be read. */
public class FaceException extends Exception {
    private final int errorCode;

    public FaceException() {
        this(-1, null);
    }

    public FaceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
