// Replacement for the NetEase Yunxin ALog logger (com.netease.yunxin.kit.alog), written for this project: it logs to logcat.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {
    private static final String TAG = "ALog";

    private ALog() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
