// Stand-in for Chuanglan Shanyan's ActionListener (com.chuanglan.shanyan_sdk, not served).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int action, int code, String message);
}
