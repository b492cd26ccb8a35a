// Stand-in for the Baidu face SDK (com.baidu.idl.face), written for this project: the SDK is not served here.
package com.baidu.idl.face.api.exception;

/** A face-check result that could not be read. */
public class FaceException extends Exception {
}
