// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http;

import android.util.Log;

/** Debug logging under the tag "EasyHttp". */
public final class EasyLog {

    /**
     * Here every print always goes to Log.d, while EasyHttp's EasyLog prints only when logging is
     * enabled in its config.
     */
    private static final String TAG = "EasyHttp";

    private EasyLog() {
    }

    /** Logs where it was called from. */
    public static void print() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d(TAG, caller.toString());
    }

    public static void print(String log) {
        Log.d(TAG, String.valueOf(log));
    }

    public static void print(String tag, String log) {
        Log.d(tag, String.valueOf(log));
    }

    public static void print(Throwable throwable) {
        Log.d(TAG, Log.getStackTraceString(throwable));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }
}
