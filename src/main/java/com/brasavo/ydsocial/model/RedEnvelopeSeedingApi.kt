/*
 * Describes one request for the com.hjq.http client: getApi gives the relative endpoint path, and
 * the nested data classes give the reply's shape, a code and message wrapper around one profile.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RedEnvelopeSeedingApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/redEnvelope/redEnvelopeSeeding"
    }

    data class RedEnvelopeSeedingData(val code: String, val msg: String, val data: RedEnvelopeChildData)

    data class RedEnvelopeChildData(
        val headImg:String,
        val nickName:String,
        val nameplate:String,
        val avatarFrame:String,
        val livenessPerson:String,
        val redEnvelopeRecordVOList: MutableList<RedEnvelopeChild2Data>
    )

    /**
     * One entry of redEnvelopeRecordVOList; money and moneyStr are both kept as strings.
     */
    data class RedEnvelopeChild2Data(
        val userId:String,
        val nickName:String,
        val headImg:String,
        val nameplate:String,
        val avatarFrame:String,
        val money:String,
        val moneyStr:String
    )
}
