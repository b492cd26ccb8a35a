/*
 * Asks "/appSocialize/systemNotice/getVersions" for version details of the platform given to
 * setPlatform; GetAppInfoData is the reply shape.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

/**
 *    desc  : 获取运行时app相关信息
 */
class GetAppInfoApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/systemNotice/getVersions"
    }

    private var platform: String? = null
     fun setPlatform(platform: String?): GetAppInfoApi {
        this.platform = platform
        return this
    }

    /**
     * forceUpdate is a String rather than a Boolean, and updateInfo and versionName are typed Any,
     * so callers must check their runtime type.
     */
    data class GetAppInfoData(
            val downloadUrl: String,
            val forceUpdate: String,
            val id: Int,
            val platform: String,
            val updateInfo: Any,
            val version: String,
            val versionName: Any
    )
}
