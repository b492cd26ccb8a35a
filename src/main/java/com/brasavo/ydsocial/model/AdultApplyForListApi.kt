/*
 * Collects eight nullable string parameters for the refund application. Each has its own setter
 * that returns this, so one chained expression can fill the whole request. getApi gives a fixed
 * path, and AdultApplyForListData holds the reply's code, msg and data as non-null strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @desc   未成年退款申请
 */
class AdultApplyForListApi : IRequestApi {
    /**
     * Every field starts as null, so any setter that is never called leaves its field null, and no
     * setter checks the value it is given.
     */
    private var orderId: String? = null
    private var guardiansExplain: String? = null
    private var guardiansRefund: String? = null
    private var userDatum: String? = null
    private var userDatumReverse: String? = null
    private var groupPhoto: String? = null
    private var guardiansVideo: String? = null
    private var refundAgreement: String? = null
    fun setOrderId(aid: String?): AdultApplyForListApi {
        orderId = aid
        return this
    }
    fun setGuardiansExplain(aid: String?): AdultApplyForListApi {
        guardiansExplain = aid
        return this
    }
    fun setGuardiansRefund(aid: String?): AdultApplyForListApi  {
        guardiansRefund = aid
        return this
    }
    fun setUserDatum(aid: String?): AdultApplyForListApi  {
        userDatum = aid
        return this
    }
    fun setUserDatumReverse(aid: String?): AdultApplyForListApi  {
        userDatumReverse = aid
        return this
    }
    fun setGroupPhoto(aid: String?): AdultApplyForListApi  {
        groupPhoto = aid
        return this
    }
    fun setGuardiansVideo(aid: String?): AdultApplyForListApi  {
        guardiansVideo = aid
        return this
    }
    fun setRefundAgreement(aid: String?): AdultApplyForListApi {
        refundAgreement = aid
        return this
    }
    /**
     * The path stays the same whichever fields have been set.
     */
    override fun getApi(): String {
        return "/appSocialize/userNonageRefund/adultApplyFor"
    }

    /**
     * {
     * "code": "",
     * "msg": "",
     * "data": ""
     * }
     */
    data class AdultApplyForListData(val code: String,val msg: String, val data: String) {

    }



}
