// Stand-in for Getui push's base module (com.igexin, not served): the application context that
// PushManager.initialize was given, or null before it ran.
package com.igexin.base.api;

import android.content.Context;

public class GTBase {
    public static Context context;
}
