// Stand-in for Chuanglan Shanyan's ShanYanCustomInterface (com.chuanglan.shanyan_sdk, not served).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
