/*
 * Describes a paged request for one user's posts and the shape of its reply: a page holding msg,
 * code, a total count and rows, where each row is a post with its audit state, counts and attached
 * files.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class GetMineListByUserApi(
    val id: String?,
    val pageNum: String?,
    val pageSize: String?
) : IRequestApi {
    /**
     * Relative endpoint path, which the HTTP library joins to its configured server address.
     */
    override fun getApi(): String = "/appSocialize/publicArticle/getListByUserId"

    data class GetMineListByUserData(
        val msg: String?,
        val code: String?,
        val total: Long?,
        val rows: MutableList<GetMineListByUserChildData>

    )

    data class GetMineListByUserChildData(
        val id: String,
        val userId: String,
        val content: String,
        val delFlag: String,
        val auditStatus: String,
        val auditTime: String,
        val auditCause: String,
        val createTime: String,
        val updateTime: String,
        val commentInfoNum: String,
        val commentInfoList: String,
        val thumbsNum: String,
        val isThumbs: String?,
        val publishArticleFileList: MutableList<PublicArticleChildNextData>

    )

    data class PublicArticleChildNextData(
        val id: Long,
        val url: String,
        val type: String,
        val publishArticleId: Long,
        val createTime: String?,
        val fileParam: String?,
        val lastTime: Int?

    )
}
