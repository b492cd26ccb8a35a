/*
 * Request for the /appSocialize/userAsk path, holding a title and an address set through chainable
 * setters, with a class for its reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class FeedbackReleaseApi: IRequestApi {
    private var askTitle: String? = null
    fun setAskTitle(askTitle: String?):FeedbackReleaseApi{
        this.askTitle = askTitle
        return this
    }
    private var askUrl: String? = null
    fun setAskUrl(askUrl: String?):FeedbackReleaseApi{
        this.askUrl = askUrl
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userAsk"
    }

    /**
     * Reply body; data is a plain string, not a nested object.
     */
    data class FeedbackReleaseData (
        val code:String,
        val msg:String,
        val data:String
    )

}
