/*
 * Describes a paged request for one user's video list: chained setters store userId, pageNum and
 * pageSize, getApi names the endpoint path, and the nested data classes model the response, where
 * VideoUserListData holds Row entries that each hold SocializeHashtag entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoUserListApi: IRequestApi {

    private var userId: String? = null
    /**
     * Each setter stores its argument, null included, and returns this so calls can chain; page
     * values are kept as strings.
     */
    fun setUserId(userId: String?): VideoUserListApi {
        this.userId = userId
        return this
    }

    private var pageNum: String? = null
    fun setPageNum(pageNum: String?): VideoUserListApi {
        this.pageNum = pageNum
        return this
    }

    private var pageSize: String? = null
    fun setPageSize(pageSize: String?): VideoUserListApi {
        this.pageSize = pageSize
        return this
    }



    /**
     * The path is constant and does not depend on any field set above.
     */
    override fun getApi(): String {
        return "/appSocialize/video/getUserList"
    }

    data class VideoUserListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * Only hasLike and likeNum are var, so the like state of a row can be updated in place.
     * Properties typed Any take whatever value parsing produces.
     */
    data class Row(
        val browseNum: Int,
        val chckeType: Any,
        val checkStatus: Any,
        val checkTime: Any,
        val commentsNum: Int,
        val createTime: String,
        val delFlag: Any,
        val hasFollow: String,
        var hasLike: String,
        val hashtagIds: String,
        val headImg: String,
        val id: String,
        var likeNum: Int,
        val nickName: String,
        val refuseReason: Any,
        val shareNum: Int,
        val shelfReason: Any,
        val shelfTime: Any,
        val socializeHashtagList: List<SocializeHashtag>,
        val updateTime: Any,
        val userId: Long,
        val videoDescription: String,
        val videoImg: String,
        val videoShelf: Any,
        val videoUrl: String,
        val imAccount: String
    )

    data class SocializeHashtag(
        val categoryId: Any,
        val createTime: String,
        val delFlag: Any,
        val hashtag: String,
        val id: Int,
        val imgUrl: Any,
        val updateTime: Any,
        val useNum: Int
    )
}
