/*
 * Describes a paged request for the recent visits list: getApi gives the endpoint path, two
 * chaining setters fill in the page number and size, and the nested data classes give the response
 * shape, a list of visit rows plus a total.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RecentVisitsListApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/accessRecord/myList"
    }

    private var pageNum: String? = null

    private var pageSize: String? = null

    data class RecentVisitsListData(
        val code: String,
        val msg: String,
        val rows: MutableList<RecentVisitsListChildData>,
        val total: Int,
        )

    /**
     * One visit row; accostStatus, vistorId and imToken are var, so they can be changed after the
     * row is built, unlike the other fields.
     */
    data class RecentVisitsListChildData(
        val createTime: String,
        val distance: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val id: String,
        val latitude: String,
        val longitude: String,
        val timestampValue: String,
        val toUserId: String,
        val userId: String,
        val whistleBanType: String,
        val whistleMuteType: String,
        var accostStatus:String,
        val loginStatus:String,
        var vistorId:String,
        var imToken:String,
        val imAccount:String,
        val avStatus:String,
        val vip:String,
    )

    /**
     * Returns this so calls can be chained, as in setPageNum("1").setPageSize("20"); passing null
     * clears the value.
     */
    fun setPageNum(pageNum: String?):RecentVisitsListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?):RecentVisitsListApi {
        this.pageSize = pageSize
        return this
    }
}
