/*
 * Describes a request for a paged list of broadcasts and the shape of its reply. getApi supplies
 * the endpoint path, while size and current hold the paging values, which chainable setters fill
 * in. The reply nests as BroadcastListData, whose data is a BroadcastListChilddata page, whose
 * records are Record entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class BroadcastListApi: IRequestApi{

    /**
     * Returns a fixed relative path with no host, the same for every instance.
     */
    override fun getApi(): String {
        return "/appSocialize/userBroadcast/getBroadcastList"
    }

    /**
     * Both paging values are nullable strings that start unset, so a caller that skips the setters
     * leaves them null.
     */
    var size: String? = null
    var current: String? = null

    /**
     * Returns this instance so the two setters can be chained, for example
     * setCurrent("1").setSize("10").
     */
    fun setCurrent(current: String?): BroadcastListApi {
        this.current = current
        return this
    }

    fun setSize(size: String?): BroadcastListApi {
        this.size = size
        return this
    }

    /**
     * One broadcast entry. Fields typed Any accept whatever value the parser produces.
     * accostStatus, isBroadcast, broadcastHeadImg and imgWeb are var, so they can be changed after
     * parsing.
     */
    data class Record(val contents: String,
                      val createTime: String,
                      val day: String,
                      val endDate: String,
                      val headImg: String,
                      val avatarFrame: String,
                      val id: String,
                      val nickName: String?,
                      val operator: Any,
                      val peopleNum: String,
                      val sex: Any,
                      val startDate: String,
                      val status: Any,
                      val tagName: String,
                      val tags: String,
                      val title: String,
                      val updateTime: Any,
                      val url: String,
                      val userId: String,
                      val username: Any,

                      var accostStatus: String?,

                      val imAccount: String?,

                      val isClose: String?,

                      var isBroadcast: String?,

                      var broadcastHeadImg: List<String>?,

                      var imgWeb: Boolean
    )

    /**
     * A single page of results. records is a MutableList, so entries can be added or removed in
     * place.
     */
    data class BroadcastListChilddata(val countId: Any,
                                      val current: Int,
                                      val maxLimit: Any,
                                      val optimizeCountSql: Boolean,
                                      val orders: List<Any>,
                                      val pages: Int,
                                      val records: MutableList<Record>,
                                      val searchCount: Boolean,
                                      val size: Int,
                                      val total: Int)
    /**
     * Top level of the reply, carrying code and msg alongside the page in data.
     */
    data class BroadcastListData(val code: String,
                                 val data: BroadcastListChilddata,
                                 val msg: String)

}
