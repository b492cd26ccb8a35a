/*
 * Builds a paged, keyword-filtered request for the intimate list: callers chain the setters, the
 * HTTP layer reads getApi, and MyIntimateListData mirrors the total/code/msg envelope with its
 * rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MyIntimateListApi : IRequestApi {
    /**
     * All three stay null until their setter runs.
     */
    private var keyWord: String? = null
    private var pageNum: String? = null
    private var pageSize: String? = null


    /**
     * Returns this for chaining, e.g. setKeyWord(k).setPageNum("1").setPageSize("20").
     */
    fun setKeyWord(keyWord: String?): MyIntimateListApi {
        this.keyWord = keyWord

        return this
    }

    fun setPageNum(pageNum: String?): MyIntimateListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): MyIntimateListApi {
        this.pageSize = pageSize
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/intimateInfo/myIntimateList"
    }


    /**
     * Unlike the other fields, pinyin and isShow are mutable and have defaults (null and false),
     * so they can be set after construction.
     */
    data class MyIntimateListChildData(
        val userId: Long,
        val intimateValue: String,
        val nickName: String,
        val headImg: String,
        val sex: String,
        val userType: String,
        val easyChatFlag: String,
        val certificationStatus: String,
        val imAccount: String,
        var pinyin: String? = null,
        var isShow: Boolean? = false
    )
    data class MyIntimateListData(var total:Long?, var msg:String?, var code:String?, var rows:List<MyIntimateListChildData>)
}
