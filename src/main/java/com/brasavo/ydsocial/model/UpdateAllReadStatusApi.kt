/*
 * Names the updateAllReadStatus system-notice path and describes its reply: an envelope of msg,
 * code and a nested notice record. No request fields are declared, so only the path goes out with
 * the request.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UpdateAllReadStatusApi : IRequestApi {

    override fun getApi(): String = "/appSocialize/systemNotice/updateAllReadStatus"

    data class UpdateAllReadStatusData(
            var msg: String?,
            var code: String?,
            var data: UpdateAllReadStatusChildData?,
    )

    /**
     * Counts and times such as unReadCount and createTime arrive as strings, so callers parse them
     * before adding or ordering.
     */
    data class UpdateAllReadStatusChildData(
            val commentId: String,
            val content: String,
            val createTime: String,
            val readStatus: String,
            val id: String,
            val title: String,
            val pic: String,
            val url: String,
            val attachFile: String,
            val publishArticleId: String,
            val replyId: String,
            val targetId: String,
            val type: String,
            val unReadCount: String,
            val updateTime: String,
            val userId: String,
    )
}
