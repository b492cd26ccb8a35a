/*
 * Request for one page of the user's article notices: page number and page size are sent as
 * nullable strings, getApi gives the endpoint path, and the nested classes model the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

// 我的文章通知列表
data class MyArticleNoticeListApi(
       val pageNum: String?,
       val pageSize: String?) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/publicArticleNotice/myArticleNoticeList"
    }

    data class MyArticleNoticeListChildData(
        val id: String,
        val type: String,
        val userId: String,
        val targetId: String,
        val content: String,
        val hasRead: String,
        val createTime: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,

        val avatarFrame: String,
        val sex: String,
        val imAccount: String,
        val publishId: String,
        val commentId: String,
        val replyId: String
    )

    /**
     * Reply wrapper with total count, code and message; rows holds the returned notices in a
     * MutableList that can be changed in place.
     */
    data class MyArticleNoticeListData(
        var total: Int,
        var code: String,
        var msg: String,
        var rows: MutableList<MyArticleNoticeListChildData>
    )
}
