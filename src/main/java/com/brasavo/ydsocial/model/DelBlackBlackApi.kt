/*
 * Request object for removing the account given by targetAccid from the blacklist endpoint.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @Desc 删除黑名单
 */
class DelBlackBlackApi: IRequestApi{
    var targetAccid: String? = null
    /**
     * Returns this request so the setter can be chained.
     */
    fun setTargetAccid(param: String?): DelBlackBlackApi{
        this.targetAccid = param
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/black/delBlack"
    }

    data class DelBlackBlackData(var msg: String?, var code: String?, var data: String)
}
