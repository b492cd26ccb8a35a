/*
 * Describes a paged request for a comment list. Each setter stores its value and returns the same
 * instance, so calls can be chained. Fields stay null until set. getApi supplies the fixed path.
 * The nested data classes model the response: an envelope with code, msg, the page's rows and an
 * integer total.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 类说明: 查询评论列表
 */
class CommentListApi : IRequestApi {
    var id: String ?= null
    /** 每页数量 */
    var pageSize: String ?= null
    /** 页码 */
    var pageNum: String ?= null

    /**
     * Each setter assigns through apply and returns this same request object, as in
     * CommentListApi().setId(x).setPageNum("1").
     */
    fun setId(id: String?) = apply {
        this.id = id
    }

    fun setPageSize(pageSize: String?) = apply {
        this.pageSize = pageSize
    }

    fun setPageNum(pageNum: String?) = apply {
        this.pageNum = pageNum
    }

    override fun getApi(): String {
        return "/appSocialize/redEnvelope/commentList"
    }

    /** 响应数据pojo */
    data class CommentListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * Represents one comment entry. Only createTime is declared nullable; every other field is a
     * non-null String.
     */
    data class Row(
        val content: String,
        val createTime: String?,
        val nickName: String,
        val headImg: String,
        val nameplate:String,
        val avatarFrame:String,
        val id: String,
        val likeNum:String,
        val locationName: String,
        val userId: String
    )
}
