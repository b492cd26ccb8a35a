// Stand-in for QQ login (Tencent Connect, com.tencent.tauth, vendor sign-in service, not served).
// Nothing reaches QQ: every login reports an error to its listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {
    /** The error code of a login that could not run. */
    public static final int ERROR_NOT_AVAILABLE = -1;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Ignored here; Tencent's SDK records with it whether the user has agreed to its privacy
     * terms.
     */
    public static void setIsPermissionGranted(boolean granted) {
    }

    /** No QQ page opens: the listener hears an error at once. */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ login not available", appId));
        }
        return ERROR_NOT_AVAILABLE;
    }

    /** No QQ page was ever opened, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
