/*
 * Requests the list of video report reasons; getApi gives the endpoint path, and the nested
 * classes model a reply that wraps a list of reason entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 描述: 视频举报原因列表
 */
class VideoConfigListApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/group/whistleBlow/configList"
    }

    data class VideoConfigListData(
        val code: String,
        val `data`: MutableList<VideoConfigListChildData>,
        val msg: String
    )

    data class VideoConfigListChildData(
        val cause: String,
        val createTime: String,
        val id: String,
        val type: String,
        val updateTime: Any,
        var checked: Boolean
    )

}
