/*
 * Describes an accost request: the caller sets the target user id through a chaining setter, and
 * getApi supplies the endpoint path.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ActiveAccostApi : IRequestApi {

    /**
     * 被搭讪人id
     */
    var targetId: String? = null

    fun setTargetId(targetId: String?): ActiveAccostApi {
        this.targetId = targetId
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/accost"
    }

    data class ActiveAccostData(val code:String,val msg:String,val data:String)
}
