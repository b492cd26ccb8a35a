/*
 * Describes a request for the fixed path "/appKtv/userInfo/foundRoomList", carrying string filter
 * and paging fields that are filled by chained setters before use. The nested data classes model
 * the matching response: a wrapper with code and msg, a page object, and one entry per record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvInviteCreateRoomListApi : IRequestApi {
    var type: String? = null
    var nickName: String? = null
    private var invitationCode: String? = null
    var pageNum: String? = null
    var pageSize: String? = null
    var loginTime: String? = null

    /**
     * Each setter stores its argument and returns this, so calls chain, e.g.
     * setPageNum("1").setPageSize("10"); null is accepted.
     */
    fun setType(type: String?): KtvInviteCreateRoomListApi {
        this.type = type
        return this
    }

    fun setNickName(nickName: String?): KtvInviteCreateRoomListApi {
        this.nickName = nickName
        return this
    }

    fun setInvitationCode(invitationCode: String?): KtvInviteCreateRoomListApi {
        this.invitationCode = invitationCode
        return this
    }

    fun setPageNum(pageNum: String?): KtvInviteCreateRoomListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): KtvInviteCreateRoomListApi {
        this.pageSize = pageSize
        return this
    }

    fun setLoginTime(loginTime: String?): KtvInviteCreateRoomListApi {
        this.loginTime = loginTime
        return this
    }

    /**
     * Returns the same path for every instance, whatever fields have been set.
     */
    override fun getApi(): String {
        return "/appKtv/userInfo/foundRoomList"
    }

    data class KtvInviteCreateRoomListData(
        val code: String,
        val data: Data,
        val msg: String
    )

    /**
     * Page holder: records carries the current page's rows, while current, pages, size and total
     * describe the paging.
     */
    data class Data(
        val countId: Any,
        val current: Int,
        val maxLimit: Any,
        val optimizeCountSql: Boolean,
        val orders: List<Any>,
        val pages: Int,
        val records: MutableList<KtvInviteCreateRoomListChildData>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    )

    /**
     * checked defaults to false and, with invitedJoinStatus and loginTime, is a var, so these can
     * change after creation, unlike the val fields.
     */
    data class KtvInviteCreateRoomListChildData(
        val age: String,
        val avStatus: Any,
        val chanId: Any,
        val headImg: String,
        val id: String,
        val invitationCode: String,
        val loginStatus: String,
        val nickName: String,
        val passWord: Any,
        val roomCode: Any,
        val status: Any,
        val type: Any,
        val vip: String?,
        val avatarFrame: String,
        var checked: Boolean = false,
        var invitedJoinStatus: String,
        var loginTime: String,
    )

}
