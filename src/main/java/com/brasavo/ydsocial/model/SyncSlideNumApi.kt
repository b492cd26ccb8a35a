/*
 * Request that sends a count to the slide number sync endpoint; setNum returns this for chaining.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SyncSlideNumApi : IRequestApi {

    /** 次数 */
    private var num: String? = null

    fun setNum(num: String?): SyncSlideNumApi {
        this.num = num
        return this
    }

    override fun getApi() = "/appSocialize/userInfo/syncSlideNum"

    data class SyncSlideNumData(val code: String, val data: String, val msg: String)
}
