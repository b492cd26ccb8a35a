/*
 * Builds a paged request to the seat query path returned by getApi: callers chain setPageNum and
 * setPageSize on one instance, and the nested data classes model the reply as a list of rows with
 * code, msg and total.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KaraokeCurrentUserListApi: IRequestApi {
    override fun getApi(): String {
        return "/appKtv/KtvRoomSeat/queryPages"
    }
    /**
     * Both paging values are held as strings and stay null until set.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null

    /**
     * Returns this same instance so the two setters can be chained.
     */
    fun setPageNum(pageNum: String?) : KaraokeCurrentUserListApi {
        this.pageNum = pageNum
        return this
    }
    fun setPageSize(pageSize: String?) : KaraokeCurrentUserListApi {
        this.pageSize = pageSize
        return this
    }

    data class KaraokeCurrentUserListData(
        val code: String,
        val rows: MutableList<KaraokeCurrentUserListChildData>,
        val msg: String,
        val total: Int
    )

    /**
     * Fields typed Any carry no declared type, so callers must check their runtime type before
     * use.
     */
    data class KaraokeCurrentUserListChildData(
        val age: Any,
        val avatarFrameId: Any,
        val bubble: Any,
        val bubbleId: Any,
        val diamondCount: Any,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val imAccount: String,
        val isLeave: String,
        val height: Any,
        val invitationCode: Any,
        val isDress: Any,
        val nameplateId: Any,
        val overTime: Any,
        val redIewelCount: Any,
        val redSendCount: Any,
        val userType: Any
    )
}
