/*
 * Describes a paged request for KTV room records: callers chain the setters to set page number and
 * size, the HTTP library sends them to the path from getApi, and the reply maps onto the nested
 * data classes, where rows holds one page and total the full count.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvRecordListApi: IRequestApi {
    //当前页
    var pageNum:String?= null

    /**
     * Returns this so both setters can be chained in one expression.
     */
    fun setPageNum(pageNum:String?): KtvRecordListApi{
        this.pageNum = pageNum
        return this
    }

    //每页条数
    var pageSize:String?= null

    fun setPageSize(pageSize:String?): KtvRecordListApi{
        this.pageSize = pageSize
        return this
    }

    override fun getApi(): String {
        return "/appKtv/KtvRoomSeat/list"
    }

    data class KtvRecordListData(
        val code: String,
        val rows: MutableList<KtvRecordListChildData>,
        val msg: String,
        val total: Int
    )

    data class KtvRecordListChildData(
        val createTime: String, //创建时间
        val id: String,
        val masterInfo: MasterInfo, //房主信息
        val roomName: String,
        val roomNum: String,
        val roomTime: String,
        val ruby: String, //消耗红玉
        val score: String, //得分
        val targetId: String,
        val type: String,
        val users: List<User> //参与用户列表
    )

    data class MasterInfo(
        val headImg: String,//头像
        val id: String,
        val isMaster: String //是否为房主
    )

    data class User(
        val headImg: String,//头像
        val id: String,
        val isMaster: String//是否为房主
    )
}
