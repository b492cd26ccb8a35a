/*
 * Targets the gift purchase-or-send endpoint with four nullable string properties, and models a
 * reply that carries only a code and a message.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class PurchaseOrSendApi(val giftId: String?,val giftNum: String?,val type:String?,val targetId:String?) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/giftRelated/purchaseOrSend"
    }

    data class PurchaseOrSendData(
        var code: String,
        var msg: String
    )
}
