/*
 * Describes a request to a paged comment-list endpoint and the shapes of its responses. Callers
 * fill the query values through chained setters, and getApi supplies the fixed path. The Row,
 * Reply and two page-data classes model the reply: a page of top-level comments, each carrying its
 * own reply list, or a page made only of replies.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoCommentPageListApi : IRequestApi {

    /**
     * Every value is a nullable String, including the page number and size, and stays null until
     * its setter runs.
     */
    private var pageNum:String ?= null
    private var pageSize:String?=null
    private var publishId:String?=null

    private var parentId:String?=null



    /**
     * Each setter returns this so calls chain, e.g. setPageNum("1").setPageSize("10"); passing
     * null clears a value set earlier.
     */
    fun setPageNum(pageNum: String?) :VideoCommentPageListApi{
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?):VideoCommentPageListApi {
        this.pageSize = pageSize
        return this
    }

    fun setPublishId(publishId: String?):VideoCommentPageListApi {
        this.publishId = publishId
        return this
    }

    fun setParentId(parentId: String?):VideoCommentPageListApi {
        this.parentId = parentId
        return this
    }
    /**
     * The path is the same for every instance, whatever the field values.
     */
    override fun getApi(): String {
        return "/appSocialize/publishComment/getPageList"
    }

    /**
     * Only likeNum, likedStatus and replyNum are var, so those counters can be changed in place on
     * a loaded comment.
     */
    data class Row(
        val content: String,
        val createTime: String,
        val delFlag: Any,
        val headImg: String,
        val id: String,
        var likeNum: String,
        var likedStatus: String,
        val nickName: String,
        val parentId: String,
        val replyId: Any,
        val replyList: List<Reply>,
        var replyNum: Int,
        val sex: String,
        val targetHeadImg: Any,
        val targetId: String?,
        val targetNickName: Any,
        val targetSex: Any,
        val type: String,
        val updateTime: Any,
        val userId: String,
        val videoId: String,
        val publishId: String

    )

    /**
     * A reply's own replyList and replyNum are typed Any, so nesting below this level is left
     * untyped.
     */
    data class Reply(
        val replyList: Any,
        val replyNum: Any,
        val content: String,
        val createTime: String,
        val delFlag: Any,
        val id: String,
        var likeNum: String,
        var likedStatus: String,
        val parentId: String,
        val replyId: Any,
        val targetId: String?,
        val type: String,
        val updateTime: Any,
        val userId: String,
        val videoId: String,
        val headImg: String,
        val nickName: String,
        val sex: String,
        val targetNickName: String,
        val targetHeadImg: String,
        val targetSex: String,
        val publishId: String
    )

    data class VideoCommentPageListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,//全部评论数据
        val total: Int
    )

    /**
     * Same shape as VideoCommentPageListData, except that its rows are Reply objects.
     */
    data class VideoCommentPageListData1(
        val code: String,
        val msg: String,
        val rows: List<Reply>,//全部回复数据
        val total: Int
    )
}
