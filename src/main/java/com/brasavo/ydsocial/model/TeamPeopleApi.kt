/*
 * Names the endpoint for a team's people count and liveness value, both nullable longs in
 * TeamPeopleData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class TeamPeopleApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/getTeamPeople"
    }
    data class TeamPeopleData(
        var peopleNum: Long?,
        var livenessValue : Long?
    )
}
