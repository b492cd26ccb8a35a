/*
 * Request object for submitting a refund application to "/appSocialize/userNonageRefund/applyFor".
 * A caller builds it by chaining the setters to fill the text fields for the order, guardian
 * details, explanations, image and video references, and status values, then passes it to the
 * com.hjq.http client, which takes the path from getApi. No setter checks or converts its input,
 * so whatever strings the caller supplies are what the request carries. ApplyForListData gives the
 * reply shape of code, msg and data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ApplyForListApi : IRequestApi {

    override fun getApi(): String {
        // Relative path only; the client configuration supplies the host, so changing this string
        // redirects the submission to another endpoint.
        return "/appSocialize/userNonageRefund/applyFor"
    }


    /**
     * Every field starts as null and stays null unless its setter is called; nothing here enforces
     * that any field is filled before sending.
     */
    private var orderId: String? = null
    private var guardian: String? = null
    private var guardianName: String? = null
    private var guardianCard: String? = null
    private var phone: String? = null
    private var guardiansExplain: String? = null
    private var guardiansRefund: String? = null
    /**
     * The picture, video and agreement fields hold plain strings, not files, so any upload has to
     * happen before these are set.
     */
    private var userDatum: String? = null
    private var userDatumReverse: String? = null
    private var userDatumStatus: String? = null
    private var guardiansDatum: String? = null
    private var guardiansDatumReverse: String? = null
    private var guardiansDatumStatus: String? = null
    private var groupPhoto: String? = null
    private var orderPhoto: String? = null
    private var refundAgreement: String? = null
    private var operatorPicture: String? = null
    private var guardiansVideo: String? = null


    /**
     * Each setter stores its argument unchanged, null included, and returns this, so calls chain
     * in any order and a later call for the same field overwrites an earlier one.
     */
    fun setGuardian(guardian: String?): ApplyForListApi {
        this.guardian = guardian
        return this
    }

    fun setGuardianName(guardianName: String?): ApplyForListApi {
        this.guardianName = guardianName
        return this
    }

    fun setGuardianCard(guardianCard: String?): ApplyForListApi {
        this.guardianCard = guardianCard
        return this
    }

    fun setPhone(phone: String?): ApplyForListApi {
        this.phone = phone
        return this
    }

    fun setOrderId(orderId: String?): ApplyForListApi {
        this.orderId = orderId
        return this
    }

    fun setGuardiansExplain(guardiansExplain: String?): ApplyForListApi {
        this.guardiansExplain = guardiansExplain
        return this
    }

    fun setGuardiansRefund(guardiansRefund: String?): ApplyForListApi {
        this.guardiansRefund = guardiansRefund
        return this
    }

    fun setUserDatum(userDatum: String?): ApplyForListApi {
        this.userDatum = userDatum
        return this
    }

    fun setUserDatumReverse(userDatumReverse: String?): ApplyForListApi {
        this.userDatumReverse = userDatumReverse
        return this
    }
    fun setUserDatumStatus(userDatumStatus: String?): ApplyForListApi {
        this.userDatumStatus = userDatumStatus
        return this
    }

    fun setGuardiansDatum(guardiansDatum: String?): ApplyForListApi {
        this.guardiansDatum = guardiansDatum
        return this
    }

    fun setGuardiansDatumReverse(guardiansDatumReverse: String?): ApplyForListApi {
        this.guardiansDatumReverse = guardiansDatumReverse
        return this
    }
    fun setGuardiansDatumStatus(guardiansDatumStatus: String?): ApplyForListApi {
        this.guardiansDatumStatus = guardiansDatumStatus
        return this
    }
    fun setGroupPhoto(groupPhoto: String?): ApplyForListApi {
        this.groupPhoto = groupPhoto
        return this
    }
    fun setOperatorPicture(operatorPicture: String?): ApplyForListApi {
        this.operatorPicture = operatorPicture
        return this
    }
    fun setGuardiansVideo(guardiansVideo: String?): ApplyForListApi {
        this.guardiansVideo = guardiansVideo
        return this
    }
    fun setOrderPhoto(orderPhoto: String?): ApplyForListApi {
        this.orderPhoto = orderPhoto
        return this
    }
    fun setRefundAgreement(refundAgreement: String?): ApplyForListApi {
        this.refundAgreement = refundAgreement
        return this
    }

    /**
     * Reply shape with code, msg and data as strings; a numeric code in the reply would need
     * conversion by whatever parses it.
     */
    data class ApplyForListData(
        val code: String,
        val msg: String,
        val data: String
    )


}
