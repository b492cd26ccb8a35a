/*
 * Describes the request for the latest public system notice. It gives only the endpoint path. The
 * nested classes define the response: a wrapper with msg, code and an optional single notice
 * record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 公共系统通知
 */
class PublicSystemNoticeApi : IRequestApi {

    /**
     * Returns a relative path with no host or query parameters, so no request fields are sent.
     */
    override fun getApi(): String {
        return "/appSocialize/systemNotice/getLast"
    }

    @Suppress("PropertyName")
    data class PublicSystemNoticeData(
        var msg: String?, var code: String?, var data: PublicSystemNoticeChildData?
    )

    /**
     * Every notice field is a non-null String, including readStatus and unReadCount.
     */
    data class PublicSystemNoticeChildData(
        val content: String,
        val createTime: String,
        val readStatus: String,
        val id: String,
        val title: String,
        val publishArticleId: String,
        val replyId: String,
        val targetId: String,
        val type: String,
        val unReadCount: String,
        val updateTime: String,
        val userId: String,
        val pic: String,
        val url: String,
        val attachFile: String,
        val delFlag: String,
        val nickName: String
    )
}
