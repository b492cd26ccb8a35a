/*
 * Names the team statistics endpoint; its reply carries fan count and total revenue as nullable
 * strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class TeamPeopleNewApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/teamStatics"
    }
    data class TeamPeopleNewData (
        var fansNum: String?,
        var totalRevenue : String?
    )
}
