/*
 * Request for the advertising view count: getApi gives the endpoint path, setType fills the one
 * parameter, and the nested classes mirror the response.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AdvertisingNumApi: IRequestApi {

    /** 类型 */
    private var type: String? = null

    override fun getApi(): String {
        return "/appSocialize/advertisingRecod/getAdvertising"
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setType(type: String?): AdvertisingNumApi {
        this.type = type
        return this
    }

    data class AdvertisingNumData(
        val code: String,
        val msg: String,
        val data: Row
    )

    data class Row(
        /** 已观看数量 */
        val num: Int,
        /** 上限 */
        val upperLimit: Int,
        /** 剩余次数 */
        val residueNum: Int,
    )
}
