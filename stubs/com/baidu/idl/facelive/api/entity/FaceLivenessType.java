// Stand-in for the Baidu face liveness SDK (com.baidu.idl.facelive, not served): the kinds of liveness check.
package com.baidu.idl.facelive.api.entity;

public enum FaceLivenessType {
    COLORLIVENESS,
    ACTIONLIVENESS,
    SILENTLIVENESS
}
