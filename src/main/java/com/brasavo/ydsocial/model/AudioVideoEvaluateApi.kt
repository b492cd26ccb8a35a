/*
 * Request object that sends an evaluate score for a cid to
 * "/appSocialize/group/audioVideoEvaluate". Both values start null, and the chained setters
 * replace them.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AudioVideoEvaluateApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/group/audioVideoEvaluate"
    }


    private var cid: Long? = null

    fun setCid(cid: Long?): AudioVideoEvaluateApi {
        this.cid = cid
        return this
    }

    private var evaluate: Int? = null

    fun setEvaluate(evaluate: Int?): AudioVideoEvaluateApi {
        this.evaluate = evaluate
        return this
    }

    data class AudioVideoEvaluateData(
        val code: String,
        val data: String,
        val msg: String
    )


}
