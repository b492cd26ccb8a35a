/*
 * Describes a paged request for the users of a game room and the data classes its reply is read
 * into. Callers chain the setters, each returning this, to set room id, nickname, paging and
 * login-time values before sending. The reply nests a Data page whose records hold one
 * GameUserRoomListChildData per user.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameUserRoomListApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/getGameUserList"
    }

    /** 房间id */
    private var roomId: String? = null

    /**
     * Returns this so calls can be chained, and since roomId is private this setter is the only
     * way to set it from outside.
     */
    fun setRoomId(roomId: String?): GameUserRoomListApi {
        this.roomId = roomId
        return this
    }

    /** 昵称 */
    var nickName: String? = null

    fun setNickName(nickName: String?): GameUserRoomListApi {
        this.nickName = nickName
        return this
    }

    /**
     * Paging values are strings, not numbers, so a caller passes "1" rather than 1.
     */
    var pageNum: String? = null

    fun setPageNum(pageNum: String?): GameUserRoomListApi {
        this.pageNum = pageNum
        return this
    }

    var pageSize: String? = null

    fun setPageSize(pageSize: String?): GameUserRoomListApi {
        this.pageSize = pageSize
        return this
    }

    var loginTime: String? = null

    fun setLoginTime(loginTime: String?): GameUserRoomListApi {
        this.loginTime = loginTime
        return this
    }


    /**
     * The top-level reply keeps code and msg beside the data page.
     */
    data class GameUserRoomListData(
        val code: String,
        val `data`: Data,
        val msg: String
    )

    /**
     * records is a MutableList, so a caller can change the loaded rows in place.
     */
    data class Data(
        val countId: Any,
        val current: Int,
        val maxLimit: Any,
        val optimizeCountSql: Boolean,
        val orders: List<Any>,
        val pages: Int,
        val records: MutableList<GameUserRoomListChildData>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    )

    /**
     * checked starts false and, like invitedJoinStatus and loginTime, is var, so a row can change
     * after it is built; vip is the only nullable field.
     */
    data class GameUserRoomListChildData(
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
        var loginTime: String
    )

}
