/*
 * Builds a paged request for a list of liked videos, with setPageNum and setPageSize chained on
 * one instance. The nested data classes describe the response: MyLikedListData holds code, msg,
 * total and rows, and each Row carries one video with its author and hashtags.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MyLikedListApi  : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/video/getMyLikedList"
    }

    /**
     * Page number is held as a string and stays null until it is set.
     */
    private var pageNum: String? = null
    /**
     * Returns this so the setters can be chained.
     */
    fun setPageNum(pageNum: String?): MyLikedListApi {
        this.pageNum = pageNum
        return this
    }

    private var pageSize: String? = null
    fun setPageSize(pageSize: String?): MyLikedListApi {
        this.pageSize = pageSize
        return this
    }

    data class MyLikedListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * Fields typed Any have no fixed type, so callers must check or cast them before use.
     */
    data class Row(
        val browseNum: Int,
        val chckeType: Any,
        val checkStatus: Any,
        val checkTime: Any,
        val commentsNum: Int,
        val createTime: String,
        val delFlag: Any,
        val hasFollow: Any,
        val hasLike: Any,
        val hashtagIds: String,
        val headImg: String,
        val id: Int,
        val likeNum: Int,
        val nickName: String,
        val refuseReason: Any,
        val shareNum: Int,
        val shelfReason: Any,
        val shelfTime: Any,
        val socializeHashtagList: List<SocializeHashtag>,
        val updateTime: Any,
        val userId: Int,
        val videoDescription: String,
        val videoImg: String,
        val videoShelf: Any,
        val videoUrl: String
    )

    /**
     * One hashtag attached to a Row through socializeHashtagList.
     */
    data class SocializeHashtag(
        val createTime: String,
        val delFlag: Any,
        val hashtag: String,
        val id: Int,
        val updateTime: Any,
        val useNum: Int
    )
}
