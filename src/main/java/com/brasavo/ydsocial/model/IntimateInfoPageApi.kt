/*
 * Describes one paged request to a social-publish endpoint and the shape of its reply. Callers set
 * the page number and page size through chained setters, and getApi supplies the endpoint path.
 * The nested data classes model the response body: IntimateInfoPageData holds a list of Row
 * entries. Each Row may carry lists of PublishFile and SocializeHashtag entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class IntimateInfoPageApi : IRequestApi {

    /**
     * Returns only the path, with no host part.
     */
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/getIntimateInfoPage"
    }
    /**
     * Both page parameters are strings and start as null, and nothing here checks that they were
     * set before use.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null

    /**
     * Returns this so that setters can chain, as in
     * IntimateInfoPageApi().setPageNum("1").setPageSize("10").
     */
    fun setPageNum(pageNum: String?): IntimateInfoPageApi {
        this.pageNum = pageNum
        return this
    }
    fun setPageSize(pageSize: String?):IntimateInfoPageApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * rows and total are separate fields, so the size of rows need not equal total.
     */
    data class IntimateInfoPageData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * The fields are var, so they can be changed after parsing. coverImage, hasFollow,
     * publishFileList and socializeHashtagList are nullable and need null checks.
     */
    data class Row(
        var age: Any,
        var browseNum: Any,
        var commentsNum: Any,
        var content: String,
        var coverImage: String?,
        var hasFollow: String?,
        var hasLike: String,
        var headImg: String,
        var id: String,
        var imAccount: String,
        var keywords: Any,
        var likeNum: Int,
        var nickName: String,
        var shopId: String,
        var publishFileList: List<PublishFile>?,
        var sex: Any,
        var shareNum: Any,
        var shopName: String,
        var shopUrl: String,
        var socializeHashtagList: List<SocializeHashtag>?,
        var tagIds: String,
        var userId: String,
        var type: String,
        var advertType: String,
        var likeNumM: String,
        var likeNumQ: String,
        var likeNumC: String,
        var likeNumS: String,
        var imgWeb: Boolean
    )

    /**
     * This is the element type of Row.publishFileList, and all of its fields are read-only vals.
     */
    data class PublishFile(
        val auditFileId: Any,
        val auditReason: Any,
        val auditStatus: Any,
        val auditTime: Any,
        val checkType: Any,
        val createTime: String,
        val fileType: String,
        val id: Int,
        val priceDown: Double,
        val priceUp: Double,
        val productId: Int,
        val publishId: Int,
        val publishType: String,
        val shopId: Any,
        val spuName: String,
        val spuUrl: String,
        val updateTime: Any,
        val url: String,
        val userId: Any
    )

    /**
     * This is the element type of Row.socializeHashtagList, which may be null on a Row.
     */
    data class SocializeHashtag(
        val categoryId: Any,
        val createTime: String,
        val delFlag: Any,
        val hasTop: Any,
        val hashtag: String,
        val id: Int,
        val imgUrl: Any,
        val updateTime: Any,
        val useNum: Int
    )
}
