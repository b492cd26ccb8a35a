/*
 * Describes a request for one page of comments on a published article, with an optional parent id
 * and paging values all passed as strings, and the shapes of the reply. Each page carries a total,
 * a code, a message and rows. Top-level rows list their replies in commentInfoList.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class QueryCommentsApi(
    val publishArticleId: String?,
    val pid: String?,
    val pageNum: String?,
    val pageSize: String?
) : IRequestApi {

    /**
     * Returns a fixed relative path and uses none of the constructor values.
     */
    override fun getApi(): String {
        return "/appSocialize/commentInfo/list"
    }

    data class QueryCommentsData(
        val total: Int?,
        val code: String?,
        val msg: String?,
        val rows: List<QueryCommentsChildData>
    )

    /**
     * Same page shape as QueryCommentsData, but its rows use the reply type, in which userId is
     * non-null and num may be null.
     */
    data class QueryCommentsData1(
        val total: Int?,
        val code: String?,
        val msg: String?,
        val rows: List<QueryCommentsInfoChildData>
    )

    data class QueryCommentsChildData(
        val id: String,
        val publishArticleId: String,
        val pid: String,
        val targetId: String,
        val content: String,
        val userId: String?,
        val targetNickName: String,
        val createTime: String,
        val updateTime: String,
        val num: Int,
        val nickName: String,
        val headImg: String,
        val commentInfoList: MutableList<QueryCommentsInfoChildData>
    ) {}

    /**
     * Recursive: each reply holds a list of further replies of this same type, so the depth of
     * nesting depends only on the returned data.
     */
    data class QueryCommentsInfoChildData(
        val id: String,
        val publishArticleId: String,
        val pid: String,
        val targetId: String,
        val content: String,
        val userId: String,
        val targetNickName: String,
        val createTime: String,
        val updateTime: String,
        val num: Int?,
        val nickName: String,
        val headImg: String,
        val commentInfoList: MutableList<QueryCommentsInfoChildData>
    ) {}
}
