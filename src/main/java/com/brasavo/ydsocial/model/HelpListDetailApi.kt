/*
 * Requests one help entry by an id set on the request object, and the response wraps a single
 * entry with the same fields as a help list entry.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class HelpListDetailApi : IRequestApi {

    private var id: String? = null

    /**
     * Stores the id, null included, and returns this same instance so the call can be chained.
     */
    fun setId(id: String?): HelpListDetailApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/helpManage/getOne"
    }

    data class HelpListDetailData(
        val code: String,
        val msg: String,
        val data: HelpListDetailChildData
    )

    data class HelpListDetailChildData(

        val content: String,
        val createTime: String,
        val id: String,
        val title: String,
        val updateTime: String

    )

}
