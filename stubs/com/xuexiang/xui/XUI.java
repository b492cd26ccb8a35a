// Stand-in for XUI (com.xuexiang.xui, not served): the one call the app's screens make.
package com.xuexiang.xui;

import android.app.Activity;

/**
 * XUI's entry point. The app's screens take their theme from the manifest and use none of XUI's
 * themed widgets, so initTheme leaves the activity's theme as it is.
 */
public final class XUI {
    private XUI() {
    }

    public static void initTheme(Activity activity) {
    }
}
