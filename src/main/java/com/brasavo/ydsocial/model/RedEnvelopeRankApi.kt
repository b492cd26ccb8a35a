/*
 * Holds a red envelope ranking request for one endpoint path, with a nullable type value, and the
 * data classes its response is read into.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class RedEnvelopeRankApi(val type: String?) : IRequestApi {

    override fun getApi() = "/appSocialize/redEnvelope/redEnvelopeRank"

    /**
     * A ranked list plus the user's own entry, which has the same fields as each list entry.
     */
    data class RedEnvelopeRankData(
        val rankList: MutableList<RedEnvelopeRankChildData>,
        val myRedEnvelopeRankInfo: RedEnvelopeRankMyChildData
    )

    data class RedEnvelopeRankChildData(
        val userId: String,
        val  nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val rank: String,
        val cashNum: String?,
        val imAccount: String?
    )

    data class RedEnvelopeRankMyChildData(
        val userId: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val rank: String,
        val cashNum: String?,
        val imAccount: String?
    )
}
