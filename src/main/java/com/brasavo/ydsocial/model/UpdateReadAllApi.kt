/*
 * Defines a request to the read-all notice path from getApi, which sends no fields of its own. It
 * also defines the reply shape: an outer wrapper whose msg, code and data may each be null, and an
 * inner notice record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UpdateReadAllApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/publicArticleNotice/updateReadAll"
    }

    data class PublicArticleNoticeData(
        /** 返回的消息  */
        var msg: String?,

        /** 返回的code状态  */
        var code: String?,

        /** 返回的数据包装类  */
        var data: UpdateReadAllChildData?
    )

    /**
     * Every field, even counts and times such as unReadCount, is a non-null String, so numeric use
     * needs parsing first.
     */
    data class UpdateReadAllChildData(
        val commentId: String,
        val content: String,
        val createTime: String,
        val hasRead: String,
        val id: String,
        val publishArticleId: String,
        val replyId: String,
        val targetId: String,
        val type: String,
        val unReadCount: String,
        val updateTime: String,
        val userId: String
    )
}
