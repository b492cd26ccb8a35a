/*
 * Describes a paged request for the caller's communication list, set up through chained setters,
 * plus the response shapes it parses into. The three query values start as null and stay null
 * unless their setter is called. The response nests one child record per list row.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class IncomingCallListApi: IRequestApi {

    private var pageNum: String? = null
    private var pageSize: String? = null
    private var onlyOnline: String? = null

    /**
     * Each setter stores its value as given, null included, and returns this same instance so
     * calls can be chained.
     */
    fun setPageNum(pageNum: String?): IncomingCallListApi {
        this.pageNum = pageNum
        return this
    }
    fun setPageSize(pageSize: String?): IncomingCallListApi {
        this.pageSize = pageSize
        return this
    }
    fun setOnlyOnline(onlyOnline: String?): IncomingCallListApi {
        this.onlyOnline = onlyOnline
        return this
    }
    /**
     * Endpoint path only, resolved against whatever server the HTTP library is configured with.
     */
    override fun getApi(): String {
        return "/appSocialize/communicate/myList"
    }


    /**
     * Response envelope holding a status code, a message, the rows of one page and a total count.
     */
    data class IncomingCallListData(
        val code: String,
        val msg: String,
        val rows: MutableList<IncomingCallListChildData>,
        val total: Int
    )


    /**
     * Three fields are typed Any so they accept any JSON shape, and userId and intimateValue are
     * the only nullable fields.
     */
    data class IncomingCallListChildData(
        val caller: String,
        val cid: String,
        val createTime: Any,
        val during: String,
        val endTime: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val id: String,
        val imAccount: String,
        val remark: Any,
        val roomStatus: String,
        val sex: String,
        val startTime: String,
        val targetId: String,
        val type: String,
        val updateTime: Any,
        val userId:String?,
        val intimateValue:String?
    )
}
