/*
 * Builds a paged request for the feedback list and defines the reply it is read into; page values
 * are set through chained setters, and FeedbackListData holds code, msg, total and the
 * FeedbackListChildData rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * class: FeedbackListApi
 * desc: 反馈列表
 */
class FeedbackListApi : IRequestApi {

    /**
     * Both stay null until their setter is called.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null

    /**
     * Returns this so calls can be chained, as in
     * FeedbackListApi().setPageNum(...).setPageSize(...).
     */
    fun setPageSize(pageSize: String?): FeedbackListApi {
        this.pageSize = pageSize
        return this
    }

    fun setPageNum(pageNum: String?): FeedbackListApi {
        this.pageNum = pageNum
        return this
    }


    override fun getApi(): String {
        return "/appSocialize/userAsk/list"
    }

    data class FeedbackListData(
        val code: String,
        val msg: String,
        val rows: MutableList<FeedbackListChildData>,
        val total: Int,
    )

    data class FeedbackListChildData(
        val askRecover: String,
        val askTitle: String,
        val askUrl: String,
        val createTime: String,
        val id: String,
        val recoverTime: String,
        val userId: String,
        val status: String,
    )
}
