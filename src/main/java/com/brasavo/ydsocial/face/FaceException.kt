package com.brasavo.ydsocial.face

/** A face-check result that could not be read: the face SDK's exception, which the parsers throw. */
typealias FaceException = com.baidu.idl.face.api.exception.FaceException
