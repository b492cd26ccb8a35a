/*
 * Request object for the "/appSocialize/userInfo/attention" endpoint; likeId is public, so callers
 * may assign it directly or chain setLikeId.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AttentionApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/attention"
    }


    var likeId: String? = null

    fun setLikeId(likeId: String?): AttentionApi {
        this.likeId = likeId
        return this
    }

    data class AttentionData(
        val code: String,
        val msg: String,
        val data: String
    )


}
