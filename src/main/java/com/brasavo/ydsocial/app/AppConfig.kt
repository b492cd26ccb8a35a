/*
 * Settings read from JVM system properties on every access, with local defaults. Because the
 * getters recompute each time, h5GAMEUrl and h5ShopUrl default to paths under whatever hostUrl
 * returns at that moment. The @get:JvmName annotations rename two property getters for Java, which
 * keeps them from clashing with the explicit getH5GAMEUrl() and isLogEnable() functions that carry
 * the same JVM names.
 */
package com.brasavo.ydsocial.app

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration

/**
 * Server and H5 addresses and the debug switch. No real host is known, so each address is a
 * system property that defaults to this machine.
 */
object AppConfig {

    /** Base URL of the API server; RequestServer puts the api paths after it. */
    val hostUrl: String
        get() = System.getProperty("ydsocial.hostUrl", "http://127.0.0.1:8080")

    /** Base URL of the H5 pages (privacy, liveness, help...). */
    @get:JvmName("h5GameUrl")
    val h5GAMEUrl: String
        get() = System.getProperty("ydsocial.h5GAMEUrl", "$hostUrl/h5")

    /** Some callers ask for the H5 base URL in getter form. */
    fun getH5GAMEUrl(): String = h5GAMEUrl

    /** Base URL of the H5 shop. */
    val h5ShopUrl: String
        get() = System.getProperty("ydsocial.h5ShopUrl", "$hostUrl/shop")

    /** Debug builds only: off unless the system property ydsocial.logEnable is "true". */
    @get:JvmName("logEnable")
    val isLogEnable: Boolean
        get() = java.lang.Boolean.getBoolean("ydsocial.logEnable")

    /** Some callers ask for the debug switch in function form. */
    fun isLogEnable(): Boolean = isLogEnable

    /**
     * Qiniu's upload settings for every upload: FixedZone.zone0 over https, or, when the system
     * property ydsocial.uploadHost (host:port) is set, that host over plain http.
     */
    @JvmStatic
    fun uploadConfig(): Configuration.Builder {
        // Read on every call, so each builder reflects the property's current value.
        val host = System.getProperty("ydsocial.uploadHost")
        // The builder is returned unbuilt, so callers can add settings before build().
        return Configuration.Builder().zone(if (host == null) FixedZone.zone0 else FixedZone(arrayOf(host))).useHttps(host == null)
    }
}
