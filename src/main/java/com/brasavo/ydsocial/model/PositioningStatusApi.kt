/*
 * Builds a request for the positioning status endpoint, with the status set by a chainable setter.
 * The reply maps to PositioningStatusData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *description:开启、关闭定位
 */
class PositioningStatusApi : IRequestApi {

    private var positioningStatus: String? = null

    override fun getApi(): String {
        return "/appSocialize/userInfo/positioningStatus"
    }

    /**
     * Returns this so the setter can be chained while building the request; null is accepted.
     */
    fun setPositioningStatus(positioningStatus: String?): PositioningStatusApi {
        this.positioningStatus = positioningStatus
        return this
    }

    data class PositioningStatusData(
        var code: String,
        var msg: String,
        var data: String,
    )
}
