/*
 * Carries a type value for the rewards endpoint, set through a chained setter, and models a
 * response whose data is a single string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RewardsApi : IRequestApi{
    private var type:String? = null

    fun setType(type:String?):RewardsApi{
        this.type = type
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/advertisingRecod/rewards"
    }

    data class RewardsListData(val code: String, val msg: String, val data: String)

}
