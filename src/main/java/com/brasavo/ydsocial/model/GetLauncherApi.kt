/*
 * Describes the launch-image request path and the nested reply envelope and payload types its
 * result is read into.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *  获取启动页面图片
 */
class GetLauncherApi : IRequestApi {

    /**
     * Returns a fixed relative path; the class itself declares no request fields.
     */
    override fun getApi(): String {
        return "/appSocialize/pictureSettings/getLaunchImage"
    }

    /**
     * Outer envelope: code is held as a String, not a number, with the payload under data.
     */
    data class GetLauncherData(
        var code: String,
        var msg: String,
        var data: GetLauncherChildData,
    )

    /**
     * Fields typed Any take any JSON value; only id and the two picture URLs are typed as String.
     */
    data class GetLauncherChildData(
        val androidApkUrl: Any,
        val androidShopUrl: Any,
        val id: String,
        val iosDownload: Any,
        val iosIsDownload: Any,
        val iosVersion: Any,
        val isDownload: Any,
        val picUrl: String,
        val pictureUrl: String,
        val sysName: Any,
        val version: Any,
        val versionCode: Any
    )
}
