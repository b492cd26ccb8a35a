/*
 * Describes a paged request for safety tips. getApi gives the endpoint path, and chainable setters
 * fill in the page number and size. The nested data classes give the shape of the response: a code
 * and message, a list of tip rows and a total count.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SafetyTipsListApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/safetyTips/listPage"
    }

    /**
     * Both values are strings and stay null until their setter is called. Each setter returns the
     * same instance, so the calls can be chained.
     */
    private var pageNum:String?=null
    private var pageSize:String?=null

    fun setPageNum(pageNum: String?): SafetyTipsListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?):SafetyTipsListApi{
        this.pageSize=pageSize
        return this
    }

    data class SafetyTipsListData(val code: String,
                                  val msg:String,
                                  val rows:MutableList<SafetyTipsListChildData>,
                                  val total:Int)

    data class SafetyTipsListChildData(val id:String,
                                       val title:String,
                                       val url:String,
                                       val context:String,
                                       val type:Int,
                                       val sort:String,
                                       val issueTime:String,
                                       val createTime:String,
                                       val updateTime:String,
                                       val cover:String,
                                       val viewLink:String)



}
