/*
 * Builds a request to edit the user's hometown: chained setters fill province, city and a hometown
 * flag, getApi supplies the endpoint path, and the nested data classes describe the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class EditMyHometownApi: IRequestApi{

    private var province: String? = null
    private var city: String? = null
    private var myHometownFlag: String? = null

    /**
     * The setters return IRequestApi rather than this class, so chaining a second setter needs a
     * cast.
     */
    fun setProvince(province: String): IRequestApi {
        this.province = province
        return this
    }

    fun setCity(city: String): IRequestApi {
        this.city = city
        return this
    }

    fun setMyHometownFlag(myHometownFlag: String): IRequestApi {
        this.myHometownFlag = myHometownFlag
        return this
    }


    data class EditMyHometownData(
        var msg: String,
        var code: String,
        var data: EditMyHometownChildData

    )

    /**
     * Reward details carried inside the reply's data field.
     */
    data class EditMyHometownChildData(
        val haveReward: Boolean,
        val taskReward: String
    )

    override fun getApi(): String {
        return "/appSocialize/userInfo/myHometown"
    }

}
