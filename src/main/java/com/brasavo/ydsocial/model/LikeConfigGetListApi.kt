/*
 * Builds a paged request for the like-configuration list: chained setters fill pageNum, pageSize
 * and type, and getApi supplies the path, while LikeConfigGetListData models the reply as Row
 * items plus a total count.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *  获取分类点赞配置列表
 */
class LikeConfigGetListApi: IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/likeConfig/list"
    }

    fun setPageNum(pageNum: String?): LikeConfigGetListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): LikeConfigGetListApi {
        this.pageSize = pageSize
        return this
    }

    fun setType(type: String?): LikeConfigGetListApi {
        this.type = type
        return this
    }

    /**
     * Each of these stays null until its setter is called.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null
    private var type: String? = null


    data class LikeConfigGetListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * Only sex and likeConfigList may be null, and createTime and updateTime can be reassigned
     * after parsing.
     */
    data class Row(
        val id: String,
        val parentId: String,
        val type: String,
        val sex: String?,
        val name: String,
        var createTime: String,
        var updateTime: String,
        val likeConfigList: String?,
        val advertType: String,
        val pictureUrl: String,

    )

}
