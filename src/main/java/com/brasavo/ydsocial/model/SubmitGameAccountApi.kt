/*
 * Describes a request to the game account update endpoint. Callers chain the two setters to fill
 * in the config id and the account name. The response parses into a message, a code and a reward
 * payload.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SubmitGameAccountApi : IRequestApi {

    override fun getApi() = "/appSocialize/userInfo/upDataUserGame"

    /** 游戏配置 id */
    private var likeConfigId: String? = null
    /** 游戏账号名 */
    private var accountName: String? = null

    /**
     * Both setters return this, so calls can be chained in one expression.
     */
    fun setLikeConfigId(likeConfigId: String): SubmitGameAccountApi {
        this.likeConfigId = likeConfigId
        return this
    }

    fun setAccountName(accountName: String): SubmitGameAccountApi {
        this.accountName = accountName
        return this
    }

    data class SubmitGameAccountData(var msg: String, var code: String, var data: SubmitGameAccountChildData)

    /**
     * Holds whether the submission earned a reward, and the task reward text.
     */
    data class SubmitGameAccountChildData(val haveReward: Boolean, val taskReward: String)
}
