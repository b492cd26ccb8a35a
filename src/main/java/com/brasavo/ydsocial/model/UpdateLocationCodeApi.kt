/*
 * Builds a request that saves the user's position from five optional string fields and sends it to
 * one fixed path. The reply comes back as code, data and msg. Each setter stores its value and
 * returns the same object, so the calls can be chained in any order before the request is sent.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @desc : 保存定位信息
 */
class UpdateLocationCodeApi : IRequestApi {

    private var locationCode: String? = null
    fun setLocationCode(locationCode: String?): UpdateLocationCodeApi {
        this.locationCode = locationCode
        return this
    }

    private var locationName: String? = null
    fun setLocationName(locationName: String?): UpdateLocationCodeApi {
        this.locationName = locationName
        return this
    }

    /**
     * Latitude and longitude are kept as strings, so callers format the coordinates themselves.
     */
    private var latitude: String? = null
    fun setLatitude(latitude: String?): UpdateLocationCodeApi {
        this.latitude = latitude
        return this
    }

    private var longitude: String? = null
    fun setLongitude(longitude: String?): UpdateLocationCodeApi {
        this.longitude = longitude
        return this
    }

    private var positioningStatus: String? = null
    fun setPositioningStatus(positioningStatus: String?): UpdateLocationCodeApi {
        this.positioningStatus = positioningStatus
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/updateLocationCode"
    }

    data class UpdateLocationCodeApiData(
        val code: String,
        val data: String,
        val msg: String
    )
}
