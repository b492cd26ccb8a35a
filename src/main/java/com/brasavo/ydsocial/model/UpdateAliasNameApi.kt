/*
 * Request carrying aliasName and userId for the updateAliasName endpoint; both setters return this
 * object so calls can chain, and UpdateAliasNameData holds the reply's code, msg and data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UpdateAliasNameApi : IRequestApi {
    private var aliasName: String? = null
    private var userId: String? = null
    fun setUserId(userId: String?): UpdateAliasNameApi {
        this.userId = userId
        return this
    }

    fun setAliasName(aliasName: String?): UpdateAliasNameApi {
        this.aliasName = aliasName
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userFollower/updateAliasName"
    }

    data class UpdateAliasNameData(val code:String,val msg:String,val data:String)
}
