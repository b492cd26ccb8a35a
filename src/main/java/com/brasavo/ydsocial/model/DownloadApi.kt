/*
 * Builds a request for the download endpoint. setStatus stores an optional status and returns the
 * same instance, so calls can be chained. The reply maps to DownloadData, which holds a list of
 * DownloadChildData records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class DownloadApi : IRequestApi {
    /**
     * Passing null clears any status that was set earlier.
     */
    fun setStatus(status: String?): DownloadApi {
        this.status = status
        return this
    }

    // 接口地址

    override fun getApi(): String {
        return "/appSocialize/userNonageRefund/download"
    }

    data class DownloadData(
        var code: String,
        var msg: String,
        var data: List<DownloadChildData>
    )

    data class DownloadChildData(
        val id: String,
        val name: String,
        val platform: String,
        val type: String,
        val content: String,
        val linkUrl: String,
        val downloadFile: String,
        val status: String,
        val createTime: String,
        val updateTime: String,
        val delFlag: String
    )

    private var status: String? = null

}
