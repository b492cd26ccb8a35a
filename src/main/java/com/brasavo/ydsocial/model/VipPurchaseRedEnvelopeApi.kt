/*
 * Describes a VIP purchase paid from the red-envelope balance. Its private fields are the request
 * parameters, each with a chaining setter, and the reply carries WeChat-style pay fields.
 * VipNewCenterFragment sets only card type, price type, config id and the envelope flag, so
 * payType and openId stay null there.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * Sends the same purchase fields as VipPurchaseApi except livingPreservationImg, to the same path.
 */
class VipPurchaseRedEnvelopeApi : IRequestApi {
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

    /**
     * Each setter returns this for chaining, and null leaves the field unset.
     */
    fun setCardType(cardType: String?): VipPurchaseRedEnvelopeApi {
        // A later call overwrites the value, and passing null clears it again.
        this.cardType = cardType
        return this
    }

    fun setPriceType(priceType: String?): VipPurchaseRedEnvelopeApi {
        this.priceType = priceType
        return this
    }

    fun setPayType(payType: String?): VipPurchaseRedEnvelopeApi {
        this.payType = payType
        return this
    }

    fun setVipConfigId(vipConfigId: String?): VipPurchaseRedEnvelopeApi {
        this.vipConfigId = vipConfigId
        return this
    }

    fun setOpenId(openId: String?): VipPurchaseRedEnvelopeApi {
        this.openId = openId
        return this
    }

    /**
     * VipNewCenterFragment passes "1" when the balance is chosen and "0" otherwise.
     */
    fun setIsRedEnvelopePayment(isRedEnvelopePayment: String?): VipPurchaseRedEnvelopeApi {
        this.isRedEnvelopePayment = isRedEnvelopePayment
        return this
    }

    /**
     * Only the path is fixed here; every other value comes from the setters.
     */
    override fun getApi(): String {
        return "/appSocialize/userCard/purchase/equity"
    }

    /**
     * Response envelope, where code and msg accompany the payment parameters in data.
     */
    data class VipPurchaseData(
        val code: String,
        val msg: String,
        val data: ChildVipPurchaseData
    )

    /**
     * Same fields as VipPurchaseApi.VipPurchaseData, with timestamp and the rest as strings.
     */
    data class ChildVipPurchaseData(
        val appid: String,
        val partnerId: String,
        val prepayId: String,
        val packageValue: String,
        val noncestr: String,
        val timestamp: String,
        val sign: String,
    )
}
