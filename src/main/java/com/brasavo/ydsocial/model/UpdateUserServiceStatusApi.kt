/*
 * Describes a paged request to the user notice list endpoint, carrying pageNum and pageSize as
 * nullable strings. The nested data classes model the reply: a total count, code and message, plus
 * the rows of notices.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * desc   : 我的通知列表
 */
data class UpdateUserServiceStatusApi(val pageNum: String?,val pageSize:String?) : IRequestApi {
     override fun getApi(): String {return "/appSocialize/userNotice/myList"}
     data class UpdateUserServiceStatusData(var total:Int,var code:String,var msg:String,var rows:MutableList<UpdateUserServiceStatusChildData>)
    /**
     * Each row is one notice: its text, title, read status, media and attachment links,
     * timestamps, and unread and warning counts, all held as strings.
     */
    data class UpdateUserServiceStatusChildData(val content:String, val createTime:String, val readStatus:String, val id:String,
                                                val title:String, val pic:String, val url:String,
                                                val attachFile:String, val updateTime:String,
                                                val userId:String,val unReadCount:String,val videoViolation:String,
                                                val warningCount:String)


}
