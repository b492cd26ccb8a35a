/*
 * Describes a request for a video recommendation list and the shape of its reply. Chained setters
 * store optional query values in private fields, and getApi gives the fixed endpoint path. The
 * nested data classes model the response: a wrapper holding rows of video entries, each carrying
 * its own list of hashtags.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 动态视频推荐列表
 */
class VideoRecommendListApi  : IRequestApi{


    /**
     * Response wrapper with a string code and msg, the video rows, and a separate integer total.
     */
    data class VideoRecommendListData(val code: String,
                                      val msg: String,
                                      val rows: List<Row>,
                                      val total: Int)

    /**
     * The var fields (commentsNum, hasFollow, hasLike, likeNum) can be changed in place after
     * parsing. Counters mix types: browseNum and commentsNum are strings, while likeNum and
     * shareNum are ints.
     */
    data class Row(val browseNum: String,
                   val chckeType: Any,
                   val checkStatus: Any,
                   val checkTime: Any,
                   var commentsNum: String,
                   val createTime: String,
                   val delFlag: Any,
                   var hasFollow: String,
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
                   val userId: String,
                   val videoDescription: String,
                   val videoImg: String,
                   val videoShelf: Any,
                   val videoUrl: String,
                   val imAccount: String)

    /**
     * Hashtag entry inside Row.socializeHashtagList. Its id is an Int, while Row.hashtagIds is a
     * single String.
     */
    data class SocializeHashtag(val categoryId: Any,
                                val createTime: String,
                                val delFlag: Any,
                                val hashtag: String,
                                val id: Int,
                                val imgUrl: Any,
                                val updateTime: Any,
                                val useNum: Int)


    /**
     * All five fields stay null until set, and passing null clears one again.
     */
    private var hashtagIds: String? = null
    private var nickName: String? = null
    private var pageNum: String? = null
    private var pageSize: String? = null

    private var id: String? = null



    /**
     * Each setter returns this so calls chain, e.g.
     * VideoRecommendListApi().setPageNum("1").setPageSize("10").
     */
    fun setHashtagIds(hashtagIds: String?): VideoRecommendListApi {
        this.hashtagIds = hashtagIds
        return this
    }

    fun setNickName(nickName: String?): VideoRecommendListApi {
        this.nickName = nickName
        return this
    }

    fun setPageNum(pageNum: String?): VideoRecommendListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): VideoRecommendListApi {
        this.pageSize = pageSize
        return this
    }

    fun setId(id: String?): VideoRecommendListApi {
        this.id = id
        return this
    }


    override fun getApi(): String {
        return "/appSocialize/video/getList"
    }
}
