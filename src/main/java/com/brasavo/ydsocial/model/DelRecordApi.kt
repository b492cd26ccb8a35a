/*
 * Request object for deleting one call record, selected by id, at the communicate endpoint.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @Desc 通话记录删除
 */
class DelRecordApi: IRequestApi{
    private var id: String? = null
    /**
     * Returns this so the setter can be chained.
     */
    fun setId(id: String?): DelRecordApi{
        this.id = id
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/communicate/delRecord"
    }

    data class DelRecordData(val code: String, val msg: String, val data: String)
}
