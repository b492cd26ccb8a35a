// Stand-in for Tencent MMKV (com.tencent:mmkv). The served AAR loads native libraries through JNI and
// cannot run under Robolectric on the JVM, so this keeps the members the app calls on the default
// instance, persisted in a SharedPreferences file of the Context given to initialize().
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String): String? = decodeString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.all[key] as? String ?: defaultValue

    fun decodeLong(key: String): Long = prefs.all[key] as? Long ?: 0L

    fun decodeBool(key: String): Boolean = decodeBool(key, false)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.all[key] as? Boolean ?: defaultValue

    fun remove(key: String) {
        prefs.edit().remove(key).commit()
    }

    companion object {
        private var default: MMKV? = null

        /** Must run (from the Application) before the first defaultMMKV(); returns the store's name. */
        @JvmStatic
        fun initialize(context: Context): String {
            default = MMKV(context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE))
            // Only the name of the SharedPreferences file comes back here, whereas MMKV's
            // initialize returns the path of the directory it keeps its files in.
            return NAME
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: throw IllegalStateException("Call MMKV.initialize() first")

        private const val NAME = "mmkv.default"
    }
}
