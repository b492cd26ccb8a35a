/*
 * Describes one paged request to the man accost list endpoint: page number and page size go in as
 * strings through chained setters, and the nested data classes give the reply's shape.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserFateListManApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/manAccostList"
    }

    var pageNum: String? = null
    var pageSize: String? = null

    /**
     * Returns this same instance via apply, so setPageNum and setPageSize can be chained in one
     * expression.
     */
    fun setPageNum(pageNum: String?) = apply {
        this.pageNum = pageNum
    }

    fun setPageSize(pageSize: String?) = apply {
        this.pageSize = pageSize
    }

    data class UserFateListManData(
        val code: String,
        val msg: String,
        val data: MutableList<Row>,
        val total: Int
    )

    /**
     * Only checked, avStatus and vip are var, so these three can change on a row after it is
     * built; career, likeConfigList and signFlag are typed Any.
     */
    data class Row(
        val age: String,
        val career: Any,
        val cause: String,
        val certificationStatus: String,
        val constellation: String,
        val education: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val height: String,
        val id: String,
        val invitationCode: String,
        val likeConfigList: Any,
        val loginStatus: String,
        val realStatus: String,
        val sex: String,
        val showStr: String,
        val sign: String,
        val signFlag: Any,
        val zodiak: String,
        var checked: Boolean,
        var avStatus: String,
        var vip: String,
    )
}
