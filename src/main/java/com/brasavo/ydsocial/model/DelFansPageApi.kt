/*
 * Request object for removing the fan identified by toUserId through the follower endpoint.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @Desc 删除粉丝
 */
class DelFansPageApi: IRequestApi{
    private var toUserId: String? = null

    /**
     * Returns this so the setter can be chained.
     */
    fun setToUserId(param: String?): DelFansPageApi{
        this.toUserId = param
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/userFollower/delFans"
    }

    data class DelFansPageData(val code: String, val msg: String, val data: String)
}
