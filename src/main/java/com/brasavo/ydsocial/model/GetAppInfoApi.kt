/*
 * Describes the version-lookup request: callers chain setPlatform to fill its single parameter,
 * and getApi supplies the path the HTTP library sends it to.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GetAppInfoApi : IRequestApi {
    data class GetAppInfoData(
        val downloadUrl: String,
        val forceUpdate: String,
        val id: Int,
        val platform: String,
        val updateInfo: Any,
        val version: String,
        val versionName: Any
    )

    /**
     * Null until setPlatform runs.
     */
    private var platform: String? = null
    fun setPlatform(platform: String?): GetAppInfoApi {
        this.platform = platform
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/systemNotice/getVersions"
    }
}
