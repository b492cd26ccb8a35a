/*
 * Describes a shop-binding request: callers fill name, phone, uscc, businessLicenseName and code
 * through setters, and getApi supplies the endpoint path. The nested classes model the reply,
 * which is a code and msg pair plus a list of Data entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class BindShopApi: IRequestApi {
    private var name: String? = null;
    private var phone: String? = null;
    private var uscc: String? = null;
    private var businessLicenseName: String? = null;
    private var code: String? = null;
    /**
     * Each setter stores its argument, null included, and returns this so that calls can be
     * chained.
     */
    fun setName(name: String?): BindShopApi {
        this.name = name;
        return this;
    }
    fun setPhone(phone: String?): BindShopApi {
        this.phone = phone;
        return this;
    }
    fun setUscc(uscc: String?): BindShopApi {
        this.uscc = uscc;
        return this;
    }
    fun setBusinessLicenseName(businessLicenseName: String?): BindShopApi {
        this.businessLicenseName = businessLicenseName;
        return this;
    }
    fun setCode(code: String?): BindShopApi {
        this.code = code;
        return this;
    }
    override fun getApi(): String {
        return "/appMall/shopInfo/bindShop";
    }

    data class BindShopData(
        val code: String,
        val data: List<Data>,
        val msg: String
    )

    data class Data(
        val createTime: String,
        val grade: Int,
        val id: Int,
        val type: String,
        val updateTime: String,
        val value: Int
    )

}
