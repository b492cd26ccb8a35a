// Stand-in for the Baidu face SDK (com.baidu.idl.face, not served): the answer to FaceServiceManager.init.
package com.baidu.idl.face.api.manager;

public interface FaceInitCallback {
    void onCallback(int resultCode, String resultMsg);
}
