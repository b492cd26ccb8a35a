/*
 * Builds a request for the team list endpoint. The fluent setters fill nullable string fields and
 * return the same instance, so calls chain in any order. getApi supplies the path, and the nested
 * data classes describe the expected response: an envelope holding one page of member rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class TeamApi : IRequestApi {
    private var nickName: String? = null
    private var orderBy: String? = null
    private var flag:String? = null
    private var pageNum: String? = null
    private var pageSize: String? = null
    private var hasIncome:String? = null
    /**
     * Each setter stores its argument as given, including null, and returns this, e.g.
     * TeamApi().setPageNum("1").setPageSize("20").
     */
    fun setNickName(nickName: String?): TeamApi {
        this.nickName = nickName
        return this
    }
    fun setFlag(flag:String?):TeamApi{
        this.flag = flag
        return this
    }
    fun setPageNum(pageNum: String?): TeamApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): TeamApi {
        this.pageSize = pageSize
        return this
    }
    fun setOrderBy(orderBy: String?): TeamApi {
        this.orderBy = orderBy
        return this
    }

    fun setHasIncome(hasIncome: String?): TeamApi {
        this.hasIncome = hasIncome
        return this
    }

    /**
     * The path stays the same whichever fields are set.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/getTeam"
    }

    /**
     * total and the status fields may be null, but rows is declared non-null.
     */
    data class TeamData(
        var total: Long?,
        var msg: String?,
        var code: String?,
        var rows: MutableList<TeamChildData>
    )
    /**
     * One team member; only livenessPerson is numeric, the rest are strings.
     */
    data class TeamChildData(
        val id: String,
        val imAccount: String,
        val peopleNum: String,
        val livenessValue: String,
        val headImg: String,
        val nickName: String,
        val sex: String,
        val userType: String,
        val certificationStatus: String,
        val createTime: String,
        val livenessPerson: Int,
        //红豆
        val rubyIncomeNum: String,
        val rubyIncomeNumStr:String,
        //是否关注
        val hasFollow: String,
        //邀请码
        val invitationCode: String,
        //是否vip
        val isVip: String
    )
}
