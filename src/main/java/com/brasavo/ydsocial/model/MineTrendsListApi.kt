/*
 * Describes a request for one page of a user's published posts, together with the shape of its
 * response. The caller builds an instance, sets the user and page through the chained setters, and
 * hands it to the EasyHttp library, which reads the endpoint path from getApi. The nested data
 * classes model the reply: an outer object carrying code, message, total and rows, where each row
 * groups one date's posts. Each post carries its files and hashtags, and its like counters and
 * visibility flags are mutable so they can be updated in place.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineTrendsListApi : IRequestApi {

    /**
     * Starts as null and stays null unless setUserId is called.
     */
    var userId: String? = null
    /**
     * Kept as a string rather than a number, so formatting the size is left to the caller.
     */
    var pageSize: String? = null
    var pageNum: String? = null

    /**
     * The path is constant, so every instance targets the same endpoint whatever its fields hold.
     */
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/getUserPublishInfoPageV3"
    }

    /**
     * Each setter writes only its own field and returns this, so calls chain in any order, e.g.
     * MineTrendsListApi().setUserId(id).setPageNum("1").setPageSize("10").
     */
    fun setUserId(userId: String?): MineTrendsListApi {
        this.userId = userId
        return this
    }

    fun setPageSize(pageSize: String?): MineTrendsListApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * No range check is made, so null, zero or negative page numbers are stored unchanged.
     */
    fun setPageNum(pageNum: String?): MineTrendsListApi {
        this.pageNum = pageNum
        return this
    }


    /**
     * 最外层的对象
     */
    data class MineTrendsListData(
        val code: String,
        val msg: String,
        val rows: MutableList<MineTrendsListChildData>,
        val total: Int
    )

    /**
     * 二层的对象
     */
    data class MineTrendsListChildData(
        val date: String,
        val timestamp: String,
        var showData: Int,
        val dynamicVOList: MutableList<DynamicVO>,
    )

    /**
     * 数据对象
     */
    data class DynamicVO(
        val age: String,
        val browseNum: String,
        val commentNum: String,
        val content: String,
        val coverImage: String,
        val createDate: String,
        val createTime: String,
        val hasFollow: String,
        var hasLike: String,
        val headImg: String,
        val id: String,
        val imAccount: String,
        val keywords: String,
        var likeNum: Int,
        var likeNumM: Int,
        var likeNumQ: Int,
        var  likeNumC: Int,
        var likeNumS: Int,
        val nickName: String,
        val publishFileList: MutableList<PublishFile>,
        val sex: String,
        val shareNum: String,
        val shopId: String,
        val shopName: String,
        val shopUrl: String,
        val socializeHashtagList: MutableList<SocializeHashtag>,
        val tagIds: String,
        val type: String,
        val userId: String,
        var seeSelf: String,
       var closeComment: String,
        var imgWeb: Boolean
        )

    /**
     * 动态文件
     */
    data class PublishFile(
        val auditFileId: String,
        val auditReason: String,
        val auditStatus: String,
        val auditTime: String,
        val checkType: String,
        val createTime: String,
        val fileType: String,
        val id: String,
        val priceDown: String,
        val priceUp: String,
        val productId: String,
        val publishId: String,
        val publishType: String,
        val shopId: String,
        val spuName: String,
        val spuUrl: String,
        val updateTime: String,
        val url: String,
        val userId: String
    )


    /**
     * 话题标签
     * categoryId 标签分类
     * createTime 创建时间
     * delFlag 删除标志
     * hasTop 是否置顶
     * hashtag 标签名称
     * id 话题id
     * imgUrl 标签图片url
     * updateTime 更新时间
     * useNum 标签使用次数
     */
    data class SocializeHashtag(
        val categoryId: String,
        val createTime: String,
        val delFlag: String,
        val hasTop: String,
        val hashtag: String,
        val id: String,
        val imgUrl: String,
        val updateTime: String,
        val useNum: String
    )

}
