/*
 * Builds a paged request for a group list endpoint and declares the shapes its reply is read into.
 * Callers chain setPageNum and setPageSize, and the EasyHttp client takes the path from getApi.
 * The reply maps onto GroupListData, whose rows each hold one GroupListChildData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GroupListApi : IRequestApi {
    /**
     * Both paging values are strings and stay null until their setters run.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null
    /**
     * Returns this so both setters can be chained in one expression.
     */
    fun setPageNum(pageNum: String?): GroupListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): GroupListApi {
        this.pageSize = pageSize
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/group/myList"
    }

    data class GroupListData(
        var total: Long?,
        var msg: String?,
        var code: String?,
        var rows: List<GroupListChildData>
    ) {

    }

    /**
     * Every field is a non-null String, even counts such as currentPersonCount and maxPerson, so
     * any arithmetic needs parsing first.
     */
    data class GroupListChildData(
        val id: String,
        val groupName: String,
        val groupHeadImg: String,
        val groupSet: String,
        val groupType: String,
        val groupOwner: String,
        val inviteMsg: String,
        val magree: String,
        val currentPersonCount: String,
        val maxPerson: String,
        val grade: String,
        val announce: String,
        val groupActiNum: String,
        val groupActiTime: String,
        val groupDesc: String,
        val delStatus: String,
        val delTime: String,
        val dealBanStatus: String,
        val dealBanTime: String,
        val dealMuteStatus: String,
        val dealMuteTime: String,
        val createTime: String,
        val updateTime: String,
        val memberList: String,
        val rank: String,
        val joinStatus: String,
    ){

    }

}
