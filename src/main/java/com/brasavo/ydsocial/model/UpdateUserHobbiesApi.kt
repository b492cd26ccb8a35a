/*
 * Describes one request to the hobby-update endpoint: callers fill id and idList through the
 * setters, and the nested data classes model the reply and its reward details.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *描述：修改用户兴趣爱好
 */
class UpdateUserHobbiesApi : IRequestApi {
    private var id: String? = null
    private var idList: String? = null

    override fun getApi(): String {
        return "/appSocialize/likeConfig/updateUserHobbies"
    }

    /**
     * Returns this typed as IRequestApi, so a call chained onto it cannot reach setIdList without
     * a cast.
     */
    fun setId(id: String): IRequestApi{
        this.id = id
        return this
    }
    fun setIdList(idList: String): IRequestApi{
        this.idList = idList
        return this
    }

    data class UpdateUserHobbiesData(
        var msg: String,
        var code: String,
        var data: UpdateUserHobbiesChildData
    )

    data class UpdateUserHobbiesChildData(val haveReward: Boolean, val taskReward: String)
}
