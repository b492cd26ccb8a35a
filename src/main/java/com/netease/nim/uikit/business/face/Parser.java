/*
 * Turns string content into a typed value, failing with FaceException.
 */
package com.netease.nim.uikit.business.face;

import com.baidu.idl.face.api.exception.FaceException;

public interface Parser<T> {
    T parse(String content) throws FaceException;
}
