/*
 * Provides app and device information from one lazily created instance. getIMEI returns a stable
 * identifier: it first reads the value cached under "deviceId" through SharePreferenceUtil. If
 * none is cached, it reads ANDROID_ID and falls back to a random UUID, then saves the chosen value
 * so later calls and launches return the same one.
 */
package com.brasavo.ydsocial.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import java.util.Stack
import java.util.UUID

class DeviceUtil private constructor() {
    private object SingleHolder {
        val instance: DeviceUtil = DeviceUtil()
    }

    companion object {
        private var activityStack: Stack<Activity>? = null
        val instance: DeviceUtil
            get() = SingleHolder.instance
    }

    /**
     * 应用版本号
     *
     * @return String
     */
    fun getVersionName(context: Context): String? {
        // Returned unchanged as "" when the package lookup throws NameNotFoundException.
        var versionName: String? = ""
        try {
            val pm: PackageManager = context.getPackageManager()
            val packageInfo = pm.getPackageInfo(context.getPackageName(), 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * android id
     *
     * @return String
     */
    fun getIMEI(context: Context?): String? {
        // A null context throws here because of the !!.
        var id: String? = SharePreferenceUtil.getString(context!!, "deviceId")
        if (TextUtils.isEmpty(id)) {
            id = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (TextUtils.isEmpty(id)) {
                // The random fallback is saved, so it stays fixed instead of a new UUID being made
                // on each call.
                id = getUUID()
                SharePreferenceUtil.saveString(context, "deviceId", id)
            } else {
                SharePreferenceUtil.saveString(context, "deviceId", id)
            }
        }
        return id
    }

    /**
     * 随机UUID
     *
     * @return String
     */
    fun getUUID(): String {
        // Each call returns a new random 36-character UUID string.
        var userId = UUID.randomUUID().toString()
        return userId
    }
}
