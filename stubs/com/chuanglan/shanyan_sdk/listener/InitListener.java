// Stand-in for Chuanglan Shanyan's InitListener (com.chuanglan.shanyan_sdk, not served).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
