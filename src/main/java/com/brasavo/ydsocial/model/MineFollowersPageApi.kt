/*
 * Describes a paged request for the current user's followers: the setters fill four nullable
 * string fields and each returns this so calls can chain, getApi supplies the endpoint path, and
 * the nested Row and MineFollowersPageData classes describe the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineFollowersPageApi : IRequestApi {

    /**
     * Page size, page number, the online-only flag and the keywords all stay null until their
     * setter runs.
     */
    private var pageSize: String? = null
    private var pageNum: String? = null
    private var onlyOnline: String? = null
    private var keywords: String? = null

    /**
     * Returning this lets a caller chain calls, e.g.
     * MineFollowersPageApi().setPageNum("1").setPageSize("20").
     */
    fun setPageSize(pageSize: String?):MineFollowersPageApi {
        this.pageSize = pageSize
        return this
    }

    fun setPageNum(pageNum: String?):MineFollowersPageApi {
        this.pageNum = pageNum
        return this
    }

    fun setOnlyOnline(onlyOnline: String?):MineFollowersPageApi {
        this.onlyOnline = onlyOnline
        return this
    }

    fun setKeywords(keywords: String?):MineFollowersPageApi {
        this.keywords = keywords
        return this
    }

    override fun getApi(): String = "/appSocialize/userFollower/myFollowersPage"

    /**
     * One follower entry; nickName is the only var, so it can be changed after parsing while every
     * other field stays fixed.
     */
    data class Row(
        val cause: String,
        val createTime: Any,
        val glamourGrade: Int,
        val glamourValue: Int,
        val hasVip: String,
        val headImg: String,
        val heroicGrade: Int,
        val heroicValue: Int,
        val id: String,
        val invitatorTagName: String,
        val loginStatus: String,
        var nickName: String,
        val rubyCount: String,
        val sex: String,
        val strengthGrade: Int,
        val userType: String,
        val vipGrade: String,
        val vipName: String,
        val vipUrl: String,
        val invitationCode: String,
        val imAccount: String
    )

    /**
     * Reply wrapper: rows carries the Row entries together with code, msg and an integer total.
     */
    data class MineFollowersPageData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )
}
