/*
 * Stores and reads single strings in one private SharedPreferences file, which each call opens
 * again by FILE_NAME.
 */
package com.brasavo.ydsocial.utils

import android.content.Context

/**
 * Small string settings kept in one SharedPreferences file: the privacy flag
 * (Constant.secretFlag), the device id and the customer-service reply marks. A key that was never
 * saved reads as "".
 */
object SharePreferenceUtil {
    private const val FILE_NAME = "ydsocial_share"

    @JvmStatic
    fun saveString(context: Context, key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background. A null value removes
        // the key, so it then reads back as "".
        preferences(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(context: Context, key: String): String {
        return preferences(context).getString(key, "") ?: ""
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
}
