/*
 * Describes a request to blacklist one target account, which is set through a chained setter, and
 * a response wrapper that holds code, data and msg as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoSetBlackApi : IRequestApi {

    var targetAccid: String? = null

    fun setTargetAccid(targetAccid: String?): VideoSetBlackApi {
        this.targetAccid = targetAccid
        return this
    }

    override fun getApi(): String = "/appSocialize/black/setBlack"

    data class VideoSetBlackData(
        val code: String,
        val data: String,
        val msg: String
    )

}
