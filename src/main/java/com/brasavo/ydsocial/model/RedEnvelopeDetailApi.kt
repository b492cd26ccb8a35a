/*
 * Describes a request for one red envelope's details, selected by id, together with the expected
 * response shape: a code/msg wrapper around comment and like counts, the like flag (all as
 * strings) and a list of per-user records that carry money both as a Double and as a string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RedEnvelopeDetailApi : IRequestApi {

    var id: String? = null

    /**
     * Returns this, so the id can be set inline while building the request.
     */
    fun setId(id: String?): RedEnvelopeDetailApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/redEnvelope/getInfo"
    }

    data class RedEnvelopeDetailData(
        val code: String,
        val data: RedEnvelopeDetailChildData,
        val msg: String
    )

    data class RedEnvelopeDetailChildData(
        val commentNum: String,
        val hasLike: String,
        val likeNum: String,
        val redEnvelopeRecordVOList: List<RedEnvelopeDetailRecordVO>
    )

    data class RedEnvelopeDetailRecordVO(
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val money: Double,
        val moneyStr: String,
        val userId: String,
    )
}
