// Stand-in for MobSDK (com.mob, not served): keeps the application context that init is given and
// the user's privacy-policy answer; it talks to no Mob server.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /**
     * The context given to init, or null before init.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * The callback is never called here, whereas MobSDK reports the submission to it.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
