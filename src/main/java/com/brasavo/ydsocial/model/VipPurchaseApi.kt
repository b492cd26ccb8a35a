/*
 * Describes one purchase request for a membership card: a caller fills the optional fields through
 * chained setters, and the EasyHttp client, which accepts any IRequestApi, takes the path from
 * getApi. The nested data classes model the replies, each pairing a code and msg with a payload
 * that is either a set of payment parameters or a single body string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VipPurchaseApi : IRequestApi {
    //卡类型
    private var cardType: String? = null

    // 价格类型
    private var priceType: String? = null

    // 支付方式
    private var payType: String? = null

    // 会员配置ID
    private var vipConfigId: String? = null

    // 支付 openid
    private var openId: String? = null

    // 是否为红包支付
    private var isRedEnvelopePayment: String? = null

    // 留存图片
    private var livingPreservationImg: String? = null

    /**
     * Every setter stores its argument as given, null included, and returns this, so the request
     * can be built in one chained expression with the calls in any order.
     */
    fun setCardType(cardType: String?): VipPurchaseApi {
        this.cardType = cardType
        return this
    }

    fun setPriceType(priceType: String?): VipPurchaseApi {
        this.priceType = priceType
        return this
    }

    fun setPayType(payType: String?): VipPurchaseApi {
        this.payType = payType
        return this
    }

    fun setVipConfigId(vipConfigId: String?): VipPurchaseApi {
        this.vipConfigId = vipConfigId
        return this
    }

    fun setOpenId(openId: String?): VipPurchaseApi {
        this.openId = openId
        return this
    }

    fun setIsRedEnvelopePayment(isRedEnvelopePayment: String?): VipPurchaseApi {
        this.isRedEnvelopePayment = isRedEnvelopePayment
        return this
    }

    fun setLivingPreservationImg(livingPreservationImg: String?): VipPurchaseApi {
        this.livingPreservationImg = livingPreservationImg
        return this
    }

    /**
     * Same path as VipPurchaseRedEnvelopeApi; this class can also send livingPreservationImg.
     */
    override fun getApi(): String {
        return "/appSocialize/userCard/purchase/equity"
    }

    /**
     * Reply envelope whose data field holds the separate payment parameters declared in
     * VipPurchaseData.
     */
    data class VipPurchaseData1(
        var code: String,
        var msg: String,
        var data:VipPurchaseData
    )

    data class VipPurchaseData(
        val appid: String,
        val partnerId: String,
        val prepayId: String,
        val packageValue: String,
        val noncestr: String,
        val timestamp: String,
        val sign: String,
    )

    /**
     * Second reply envelope with the same code and msg, whose data is VipPurchaseData2, carrying
     * one body string instead of separate fields.
     */
    data class VipPurchaseData3(
        var code: String,
        var msg: String,
        var data: VipPurchaseData2
    )

    data class VipPurchaseData2(
         val body: String
    )
}
