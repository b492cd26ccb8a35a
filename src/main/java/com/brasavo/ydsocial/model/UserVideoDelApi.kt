/*
 * Request that deletes a published social entry by its id, with a data class for the reply's code,
 * data and msg strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserVideoDelApi : IRequestApi {
    private var id: String? = null

    fun setId(id: String?): UserVideoDelApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/del"
    }

    data class UserVideoDelData(
        val code: String,
        val data: String,
        val msg: String
    )
}
