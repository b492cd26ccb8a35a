// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, a vendor service, not served).
// Plain stand-in: there is no customer service here. Options and user info are taken, setting the
// user info fails (code 1000: not initialised), so no service session is opened; opening one
// shows nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

public final class Unicorn {
    /** The code setUserInfo answers with: the service was never initialised. */
    public static final int NOT_INITIALISED = 1000;

    private static YSFOptions options;

    private Unicorn() {
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (callback != null) {
            callback.onFailed(NOT_INITIALISED);
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    /**
     * Empty here; Qiyu's logout ends the visitor's session and drops the user info set before.
     */
    public static void logout() {
    }
}
