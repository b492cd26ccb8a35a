/*
 * Holds the parameters of an ad conversion tracking callback: an event type, an oaidmd5 value and
 * a purchase amount. Each is set through a setter that returns this instance, so the calls can be
 * chained.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AdConversionTrackingApi : IRequestApi {

    private var eventType: String? = null
    private var oaidmd5: String? = null
    private var purchaseAmount: String? = null


    fun setOaidmd5(oaidmd5: String?): AdConversionTrackingApi {
        this.oaidmd5 = oaidmd5
        return this
    }

    fun setEventType(eventType: String?): AdConversionTrackingApi {
        this.eventType = eventType
        return this
    }

    fun setPurchaseAmount(purchaseAmount: String?): AdConversionTrackingApi {
        this.purchaseAmount = purchaseAmount
        return this
    }


    override fun getApi(): String {
        return "/appSocialize/adConversionTracking/callback"
    }

    /**
     * Response shape, with code, msg and data all typed as strings.
     */
    data class AdConversionTrackingData(
        var code: String,
        var msg: String,
        var data: String
    )
}
