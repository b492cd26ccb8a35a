/*
 * Describes a paged request for the user's broadcast records and the shape of its reply. Callers
 * chain setCurrent and setSize, send the request, then read records from the nested page data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MyBroadcastRecordApi : IRequestApi {
    override fun getApi(): String =
        "/appSocialize/userBroadcast/myBroadcastRecord"

    var current: String? = null
    var size: String? = null

    /**
     * Returns this so the page number and the page size can be set in one chained expression.
     */
    fun setCurrent(current: String?): MyBroadcastRecordApi {
        this.current = current
        return this
    }

    fun setSize(size: String?): MyBroadcastRecordApi {
        this.size = size
        return this
    }


    // region DTO
    data class MyBroadcastRecordData(
        val code: String,
        val data: MyBroadcastRecordChilddata,
        val msg: String
    )

    /**
     * Records is a MutableList, so callers can add to or change the list after parsing.
     */
    data class MyBroadcastRecordChilddata(
        val countId: Any,
        val current: Int,
        val maxLimit: Any,
        val optimizeCountSql: Boolean,
        val orders: List<Any>,
        val pages: Int,
        val records: MutableList<Record>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    )

    /**
     * Every field is val except imgWeb, which callers can change after parsing. The nullable text
     * fields may be absent.
     */
    data class Record(
        val createTime: String,
        val nickName: String?,
        val broadcastTitle: String?,
        val broadcastUrl: String?,
        val broadcastContents: String?,
        val advantage: String?,
        val id: String,
        var imgWeb:Boolean
    )
    // endregion


}
