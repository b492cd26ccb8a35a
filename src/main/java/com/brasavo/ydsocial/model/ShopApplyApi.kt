/*
 * Describes one request for a shop application record and the types its reply is read into. The
 * class itself only supplies the request path, while the two nested data classes mirror the reply:
 * an outer envelope with a code, a message and one inner record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ShopApplyApi : IRequestApi {

    /**
     * Returns a fixed relative path with no parameters, so every instance sends the same request.
     */
    override fun getApi(): String {
        return "/appMall/shopapply/myShop"
    }

    /**
     * Outer envelope of the reply; its code and msg are separate from the code field of the inner
     * record.
     */
    data class ShopApplyData(
        val code : String,
        val data : ShopApplyChildData,
        val msg : String
    )

    /**
     * All fields are typed Any except shopId and status, which are String, so only those two can
     * be read as text without a cast.
     */
    data class ShopApplyChildData(
        val address : Any,
        val applyDetail : Any,
        val area : Any,
        val areaName : Any,
        val bankAcctType : Any,
        val bankCardCityName : Any,
        val bankCardInformation : Any,
        val bankCardInformationId : Any,
        val bankCardProvinceName : Any,
        val bankCode : Any,
        val bankCodeId : Any,
        val bankName : Any,
        val businessLicenseName : Any,
        val businessLicensePicUrl : Any,
        val businessLicenseType : Any,
        val businessLicenseValidTo : Any,
        val businessScope : Any,
        val cardNo : Any,
        val certId : Any,
        val city : Any,
        val cityId : Any,
        val cityName : Any,
        val code : Any,
        val comName : Any,
        val corporationEmail : Any,
        val corporationIdCard : Any,
        val corporationName : Any,
        val corporationPhone : Any,
        val country : Any,
        val createTime : Any,
        val delFlag : Any,
        val detail : Any,
        val id : Any,
        val idCardValidTo : Any,
        val idcards : Any,
        val inviterCode : Any,
        val inviterId : Any,
        val latitude : Any,
        val longitude : Any,
        val memberDetail : Any,
        val merchantName : Any,
        val name : Any,
        val openingBankLicense : Any,
        val phone : Any,
        val province : Any,
        val provinceId : Any,
        val provinceName : Any,
        val shopApplyFilesList : Any,
        val shopId : String,
        val shopLogo : Any,
        val status : String,
        val telNo : Any,
        val updateTime : Any,
        val uscc : Any,
        val userAvatar : Any,
        val userEmail : Any,
        val userId : Any,
        val userName : Any,
        val userNickname : Any,
        val userPassword : Any,
        val userPhone : Any,
        val userUsername : Any
    )
}
