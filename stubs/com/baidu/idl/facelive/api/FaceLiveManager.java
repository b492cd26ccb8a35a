// Stand-in for the Baidu face liveness SDK (com.baidu.idl.facelive, vendor, not served): it keeps the
// configuration it is given; no liveness check ever runs with it.
package com.baidu.idl.facelive.api;

import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

public class FaceLiveManager {
    private static final FaceLiveManager INSTANCE = new FaceLiveManager();
    private FaceLiveConfig faceConfig;

    public static FaceLiveManager getInstance() {
        return INSTANCE;
    }

    public void setFaceConfig(FaceLiveConfig config) {
        faceConfig = config;
    }

    public FaceLiveConfig getFaceConfig() {
        return faceConfig;
    }
}
