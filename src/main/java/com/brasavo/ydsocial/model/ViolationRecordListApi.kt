/*
 * Describes a request to a paged list endpoint. getApi supplies the path, the chainable setters
 * fill the page fields on the same object, and the nested data classes give the response shape:
 * rows of records plus a total count.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ViolationRecordListApi : IRequestApi {

    override fun getApi(): String = "/appSocialize/whistleBlowingResult/myList"

    //每页显示的数据
    private var pageSize: String? = null
    //页数
    private var pageNum: String? = null

    /**
     * Returns this so that setPageSize and setPageNum can be chained on one request; passing null
     * leaves the field null.
     */
    fun setPageSize(pageSize: String?): ViolationRecordListApi {
        this.pageSize = pageSize
        return this
    }

    fun setPageNum(pageNum: String?): ViolationRecordListApi {
        this.pageNum = pageNum
        return this
    }

    data class ViolationRecordListData(
        val code: String,
        val msg: String,
        val rows: List<ViolationRecordListChildData>,
        val total: Int
    )

    data class ViolationRecordListChildData(
        val cause: String,
        val createTime: String,
        val dealTime: String,
        val dealType: String,
        val id: String,
        val targetId: String,
        val userId: String
    )

}
