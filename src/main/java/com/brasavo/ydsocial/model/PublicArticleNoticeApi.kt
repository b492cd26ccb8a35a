/*
 * Requests the latest notice about published articles: getApi gives the relative path for the
 * request library. The reply is read into PublicArticleNoticeData, whose data field holds one
 * PublicArticleNoticeChildData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class PublicArticleNoticeApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/publicArticleNotice/getLast"
    }

    /**
     * All three fields are nullable, so callers must handle a reply that has no data.
     */
    data class PublicArticleNoticeData(
        var msg: String?,
        var code: String?,
        var data: PublicArticleNoticeChildData?
    )

    data class PublicArticleNoticeChildData(
        val commentId: String,  //评论id
        val content: String, //评论内容
        val createTime: String,
        val hasRead: String, //是否已读
        val id: String, //消息id
        val publishArticleId: String, //评论的文章id
        val replyId: String,  //回复的评论id
        val targetId: String, //回复给谁
        val type: String,
        val unReadCount: String, //未读消息数
        val updateTime: String,
        val userId: String,
        val nickName: String
    )
}
