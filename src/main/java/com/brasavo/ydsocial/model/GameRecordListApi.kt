/*
 * Describes a paged request to "/game/GameParticipants/interactList" and the shape of its reply.
 * Callers set pageNum and pageSize through setters that return the same instance, so they can be
 * chained, and getApi supplies the path. The reply is read into GameRecordListData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRecordListApi: IRequestApi {
    var pageNum : String? = null;
    var pageSize : String? = null;

    /**
     * Both setters store the value as given, so null leaves the field unset.
     */
    fun setPageNum(pageNum: String?): GameRecordListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): GameRecordListApi {
        this.pageSize = pageSize
        return this
    }

    override fun getApi(): String {
        return "/game/GameParticipants/interactList"
    }

    data class GameRecordListData(
            val code: String,
            val `data`: Data,
            val msg: String
    )

    /**
     * Holds the paging data: current is the page returned, pages and total are the counts, and
     * records holds that page's rows.
     */
    data class Data(
            val countId: Any,
            val current: Int,
            val maxLimit: Any,
            val optimizeCountSql: Boolean,
            val orders: List<Any>,
            val pages: Int,
            val records: MutableList<GameRecordListChildData>,
            val searchCount: Boolean,
            val size: Int,
            val total: Int
    )

    data class GameRecordListChildData(
            val roomInfoId: String,
            val roomName: String,
            val roomId: String,
            val type: String,
            val userId: String,
            val createTime: String,
            val jionTime: String,
            val leaveTime: String,
            val participateTimeStr: String,
            val participateTime: String,
            val receiveGiftNum:String
    )



}
