/*
 * Describes one request to the ruby charge endpoint. A caller fills the optional fields through
 * the setters, hands the object to the http library, and parses the reply into one of the nested
 * response shapes, each pairing a code and message with a different payload.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RealUserPaymentApi: IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userAccount/charge/ruby"
    }

    data class RealUserPaymentData3(var code:String, var msg:String, var data: RealUserPaymentData)

    data class RealUserPaymentData(val appid: String, val partnerId: String, val prepayId: String,
                                   val packageValue: String, val noncestr: String, val timestamp: String,
                                   val sign: String)

    /**
     * This response variant's data carries a single body string instead of the separate signed
     * fields.
     */
    data class RealUserPaymentData4(var code:String, var msg:String, var data: RealUserPaymentData1)

    data class RealUserPaymentData1(val body: String)

    /**
     * The backticks let the JSON key named object map onto a property even though object is a
     * Kotlin keyword.
     */
    data class RealUserPaymentData2(val app_id: String, val created_time: String, val expend: Expend,
                                    val id: String, val `object`: String, val order_no: String,
                                    val party_order_id: String, val pay_amt: String, val pay_channel: String,
                                    val prod_mode: String, val query_url: String, val status: String)

    data class Expend(val pay_info: String)


    /**
     * Every field starts null and stays null until its setter runs.
     */
    private var payType: String? = null
    private var causeType: String? = null
    private var num: String? = null
    private var scene: String? = null
    private var livingPreservationImg: String? = null
    private var recordIds: List<String>? = null

    /**
     * Each setter returns this typed only as IRequestApi, so calling a second setter on the result
     * needs a cast back to RealUserPaymentApi.
     */
    fun setPayType(payType: String?): IRequestApi {
        this.payType = payType
        return this
    }

    fun setCauseType(causeType: String?): IRequestApi {
        this.causeType = causeType
        return this
    }

    fun setNum(num: String?): IRequestApi {
        this.num = num
        return this
    }

    fun setScene(scene: String?): IRequestApi {
        this.scene = scene
        return this
    }

    fun setLivingPreservationImg(livingPreservationImg: String?): IRequestApi {
        this.livingPreservationImg = livingPreservationImg
        return this
    }

    fun setRecordIds(recordIds: List<String>?): IRequestApi {
        this.recordIds = recordIds
        return this
    }
}
