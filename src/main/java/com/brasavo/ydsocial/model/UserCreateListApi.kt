/*
 * Describes a paged request for the groups created by one user, built with chained setters and
 * sent through the EasyHttp request interface. The private fields hold the request parameters
 * until the library reads them, and getApi supplies the endpoint path. The nested data classes
 * describe the response: an envelope with a status code, message, total and a list of group rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserCreateListApi : IRequestApi {

    private var userId: String? = null

    /**
     * Each setter returns this so calls can be chained; a parameter never set stays null.
     */
    fun setUserId(userId: String?): UserCreateListApi {
        this.userId = userId
        return this
    }

    private var pageNum: String? = null

    fun setPageNum(pageNum: String?): UserCreateListApi {
        this.pageNum = pageNum
        return this
    }

    private var pageSize: String? = null

    fun setPageSize(pageSize: String?): UserCreateListApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * The path is fixed and does not depend on any field.
     */
    override fun getApi(): String {
        return "/appSocialize/group/userCreateList"
    }

    /**
     * The total is a separate field, so it can differ from the size of rows on a single page.
     */
    data class UserCreateListData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * joinStatus is the only var, so it alone can be changed after the row is built; fields typed
     * Any accept any value, including null.
     */
    data class Row(
        val announce: Any,
        val createTime: String,
        val currentPersonCount: String,
        val dealBanStatus: Any,
        val dealBanTime: Any,
        val dealMuteStatus: Any,
        val dealMuteTime: Any,
        val delStatus: Any,
        val delTime: Any,
        val grade: Int,
        val groupActiNum: Int,
        val groupActiTime: Any,
        val groupDesc: Any,
        val groupHeadImg: String,
        val groupName: String,
        val groupOwner: Long,
        val groupSet: String,
        val groupType: String,
        val id: String,
        val inviteMsg: Any,
        val magree: Any,
        val maxPerson: Int,
        val memberList: Any,
        val updateTime: Any,
        var joinStatus: String
    )

}
