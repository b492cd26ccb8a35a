// Stand-in for Getui push (com.igexin, vendor push service, not served). No push service starts and no
// client id is ever given (UserManager's stored client id stays empty); initialize only keeps the
// application context for GTBase, as the SDK's start does.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.base.api.GTBase;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        if (context != null) {
            GTBase.context = context.getApplicationContext();
        }
    }

    /** Nothing is logged: no push service runs. */
    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }
}
