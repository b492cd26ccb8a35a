/*
 * Describes a request for a paged list of team members: getApi gives the endpoint path, the
 * chained setters fill in day, nickname and paging values, and TeamNewData models the reply as a
 * total, message and code plus a non-null list of TeamNewChildData rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class TeamNewApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/v2/getTeam"
    }
    private var day: String? = null
    private var nickName: String? = null
    private var pageNum: String? = null
    private var pageSize: String? = null
    /**
     * Each setter stores its value, null included, and returns this so calls can chain; fields
     * left unset stay null, and paging values are strings, not numbers.
     */
    fun setDay(day: String?): TeamNewApi {
        this.day = day
        return this
    }
    fun setNickName(nickName: String?): TeamNewApi {
        this.nickName = nickName
        return this
    }
    fun setPageNum(pageNum: String?): TeamNewApi {
        this.pageNum = pageNum
        return this
    }
    fun setPageSize(pageSize: String?): TeamNewApi {
        this.pageSize = pageSize
        return this
    }
    data class TeamNewData (
        var total : Long?,
        var msg : String?,
        var code : String?,
        var rows : MutableList<TeamNewChildData>
    )
    data class TeamNewChildData(
        val id: String,
        val headImg: String,
        val nickName: String,
        val nameplate: String,
        val avatarFrame: String,
        val isVip: String,
        val vip: String,
        val invitationCode: String,
        val diamondCount: String,
        val certificationStatus: String,
        val illegalStatus: String,
        val illegalName: String,
        val illegalTime: String
    )
}
