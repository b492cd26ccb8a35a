/*
 * Describes one request for the HTTP library's IRequestApi: getApi supplies the endpoint path and
 * the three fields carry the request parameters, filled through chained setters. The nested data
 * classes mirror the reply: a wrapper with code and msg, a page object whose records list holds
 * the broadcasts, and each broadcast's list of enrollment entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MyBroadcastListApi : IRequestApi {

    /**
     * All three parameters are nullable strings and stay null until a setter assigns them.
     */
    var type: String? = null
    var current: String? = null
    var size: String? = null

    /**
     * Each setter returns this so calls can chain, as in
     * MyBroadcastListApi().setType(t).setCurrent("1").setSize("10").
     */
    fun setType(type: String?): MyBroadcastListApi {
        this.type = type
        return this
    }

    fun setCurrent(current: String?): MyBroadcastListApi {
        this.current = current
        return this
    }

    fun setSize(size: String?): MyBroadcastListApi {
        this.size = size
        return this
    }

    /**
     * Returns only a path, with no host or query part.
     */
    override fun getApi(): String {
        return "/appSocialize/userBroadcast/myBroadcastList"
    }

    data class MyBroadcastListData(
        val code: String,
        val msg: String,
        val `data`: Data
    )

    /**
     * Holds paging counters (current, pages, size, total) beside the records of the current page.
     */
    data class Data(
        val countId: Any,
        val current: Int,
        val maxLimit: Any,
        val optimizeCountSql: Boolean,
        val orders: List<Any>,
        val pages: Int,
        val records: MutableList<MyBroadcastListChildData>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    )

    /**
     * Fields typed Any carry no fixed type here, so code reading them must check or cast first.
     */
    data class MyBroadcastListChildData(
        val id: String,
        val isClose: String,
        val status: String,
        val title: String,
        val createTime: String,
        val contents: String,
        val url: String,
        val tagName: String,
        val day: Int,
        val peopleNum: Int,
        val broadcastHeadImg: MutableList<String>,
        val endDate: String,
        val full: String,
        val headImg: Any,
        val nickName: Any,
        val operator: Any,
        val sex: Any,
        val startDate: String,
        val tags: String,
        val updateTime: Any,
        val userBroadcastEnrolls: List<UserBroadcastEnroll>,
        val userId: Long,
        val username: Any,
        val accostStatus: Any,
        val avatarFrame: Any,
        val code: Any,
        val isBroadcast: Any,
        val nameplate: Any,
        val operatorName: Any
    )

    /**
     * One entry of a broadcast's userBroadcastEnrolls list.
     */
    data class UserBroadcastEnroll(
        val advantage: Any,
        val age: Any,
        val createTime: String,
        val headImg: String,
        val id: Any,
        val invitationCode: String,
        val nickName: String,
        val updateTime: Any,
        val userBroadcastId: Any,
        val userId: Any
    )

}
