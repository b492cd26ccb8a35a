/*
 * Describes a paged user-list request: getApi supplies the endpoint path, the page fields are
 * filled through chained setters, and UserFateListData with its Row entries models the response
 * body.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserFateListApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/getUserFateList"
    }

    /**
     * Page values are kept as strings and stay null until a setter is called.
     */
    var pageNum: String? = null

    /**
     * Returns this so setters chain, e.g. setPageNum("1").setPageSize("20") on one instance.
     */
    fun setPageNum(pageNum:String?):UserFateListApi {
        this.pageNum=pageNum
        return this
    }

    var pageSize: String? = null

    fun setPageSize(pageSize: String?):UserFateListApi {
        this.pageSize=pageSize
        return this
    }

    data class UserFateListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * Only checked, avStatus and vip are var, so they can change after parsing.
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
        var checked:Boolean,      //是否勾选了
        var avStatus: String,  //通话状态
        var vip: String
    )
}
