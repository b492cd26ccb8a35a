package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoMyLikedListApi: IRequestApi {
    /**
     * Returns a fixed request path that does not depend on the paging fields.
     */
    override fun getApi(): String {
        return "/appSocialize/video/getMyLikedList"
    }


    /**
     * Paging values are kept as nullable strings and stay null until their setters are called.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null

    /**
     * Returns this instance so calls can be chained, for example
     * setPageNum("1").setPageSize("10").
     */
    fun setPageNum(pageNum: String?): VideoMyLikedListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): VideoMyLikedListApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * One entry in the response rows. hasLike and likeNum are var, so an existing instance can
     * have them changed after creation, while every other field is fixed.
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

    /**
     * Hashtag entry nested in each Row through socializeHashtagList.
     */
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

    /**
     * Top-level response shape: string code and msg, the list of Row items, and an integer total.
     */
    data class VideoMyLikedListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )
}
