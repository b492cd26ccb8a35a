/*
 * Describes one paged request for whistle-blowing results. getApi gives the endpoint path, and
 * setUserId fills the only request field and returns the same object so calls can chain. The
 * nested data classes give the reply's shape: a list of rows plus a total.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class WhistleBlowingResultListApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/whistleBlowingResult/page"
    }

    private var userId: String? = null

    fun setUserId(userId: String?): WhistleBlowingResultListApi {
        this.userId = userId
        return this
    }
    
    data class WhistleBlowingResultListData(
        val code: String,
        val msg: String,
        val rows: MutableList<WhistleBlowingResultListChildData>,
        val total: Int
    )

    /**
     * timeRubbing is the only nullable field here, while diamondCount and userCode are typed Any,
     * so callers must check their runtime type before using them.
     */
    data class WhistleBlowingResultListChildData(
        val context: String,
        val createTime: String,
        val dealTime: String,
        val dealType: String,
        val diamondCount: Any,
        val endTime: String,
        val guidance: String,
        val id: String,
        val isSystem: String,
        val systemCount: String,
        val timeRubbing: Long?,
        val title: String,
        val type: String,
        val unit: String,
        val userCode: Any,
        val userId: String
    )
}
