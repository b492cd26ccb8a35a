/*
 * Answers two yes-or-no questions about the package named by WECHAT_PACKAGE through the
 * PackageManager: whether it is installed at all, and whether it has a launch intent.
 */
package com.brasavo.ydsocial.sharesdk.utils

import android.content.Context
import android.content.pm.PackageManager

object ShareUtils {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * True when the WeChat package is installed. A null context gives false.
     */
    @JvmStatic
    fun isWeChatInstalled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            context.packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * True when WeChat can be started, i.e. it is installed and has a launcher entry.
     */
    @JvmStatic
    fun isWeChatAvailable(context: Context?): Boolean {
        // The ?. chain turns a null context into null, which compares unequal and gives false.
        return context?.packageManager?.getLaunchIntentForPackage(WECHAT_PACKAGE) != null
    }
}
