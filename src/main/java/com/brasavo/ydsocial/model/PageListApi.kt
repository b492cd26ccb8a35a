/*
 * Builds a request for one page of hashtags from the path returned by getApi. Callers fill the
 * page, size, category and hashtag fields through chainable setters. PageListData and Row give the
 * response its shape: a code, a message, a total count and the hashtag rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class PageListApi : IRequestApi {

    var pageNum: String? = null

    var pageSize: String? = null

    var categoryId: String? = null

    var hashtag: String? = null

    /**
     * Each setter assigns its field and returns this, so calls can be chained, e.g.
     * PageListApi().setPageNum("1").setPageSize("10"). Passing null clears the field.
     */
    fun setCategoryId(categoryId: String?): PageListApi {
        this.categoryId = categoryId
        return this
    }

    fun setHashtag(hashtag: String?): PageListApi {
        this.hashtag = hashtag
        return this
    }
    fun setPageNum(pageNum: String?): PageListApi {
        this.pageNum = pageNum
        return this
    }
    fun setPageSize(pageSize: String?): PageListApi {
        this.pageSize = pageSize
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/hashtag/getPageList"
    }

    data class PageListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    data class Row(
        val categoryId: String,
        val createTime: String,
        val delFlag: Any,
        val hashtag: String,
        val id: String,
        val imgUrl: String,
        val updateTime: Any,
        val useNum: Int
    )
}
