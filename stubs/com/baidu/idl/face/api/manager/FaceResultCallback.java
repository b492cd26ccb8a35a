// Stand-in for the Baidu face SDK (com.baidu.idl.face, not served): the answer to a liveness or
// recognition run (resultCode 0 would be a returned result; the stand-in never gives 0).
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface FaceResultCallback {
    void onCallback(int resultCode, Map<String, Object> resultMap);
}
