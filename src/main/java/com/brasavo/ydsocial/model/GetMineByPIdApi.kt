/*
 * Describes a paged request that looks up records by a parent id, and the shapes its response is
 * read into: a status envelope with a total and rows, each row carrying its own list of child
 * records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class GetMineByPIdApi(

    val pid: String?,
    val pageNum: String?,
    val pageSize: String?
) : IRequestApi {

    /**
     * The relative path the HTTP library sends this request to, with pid, pageNum and pageSize as
     * its values.
     */
    override fun getApi(): String {
        return "/appSocialize/commentInfo/getByPId"
    }

    /**
     * Unlike the other envelope fields, rows is declared non-null.
     */
    data class GetMineByPIdData(

        val msg: String?,
        val code: String?,
        val total: Long?,
        val rows: List<GetMineByPIdChildData>

    )

    /**
     * One row, whose publishArticleFileList holds child records of the type below.
     */
    data class GetMineByPIdChildData(

        val id: String,
        val publishArticleId: String,
        val pid: String,
        val targetId: String,
        val content: String,
        val userId: String,
        val targetNickName: String,
        val createTime: String,
        val updateTime: String,
        val num: String,
        val nickName: String,
        val headImg: String,
        val publishArticleFileList: List<PublicArticleChildNextData>

    )


/**
 * Child record; unlike a row, its times, nickName and headImg may be null.
 */
data class PublicArticleChildNextData(

    val id: String,
    val publishArticleId: String,
    val pid: String,
    val targetId: String,
    val content: String,
    val userId: String,
    val targetNickName: String,
    val createTime: String?,
    val updateTime: String?,
    val nickName: String?,
    val headImg: String?

)
}
