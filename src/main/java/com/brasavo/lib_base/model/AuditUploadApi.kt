/*
 * Describes the request to "/file/getAuditToken". The ext and type values are set through chained
 * setters. AuditUploadData holds the reply: a CDN domain, an upload token and a key.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

class AuditUploadApi : IRequestApi {

    override fun getApi(): String {
        return "/file/getAuditToken"
    }

    private var ext: String? = null
    fun setExt(ext: String?): AuditUploadApi {
        this.ext = ext
        return this
    }

    private var type: String? = null
     fun setType(type: String?): AuditUploadApi {
        this.type = type
        return this
    }


    data class AuditUploadData(
            val cdnDomain: String,
            val upToken: String,
            val key: String
    )
}
