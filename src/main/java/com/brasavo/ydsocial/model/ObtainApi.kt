/*
 * Describes a request to the path from getApi with four nullable fields. Each is set by a setter
 * that returns this for chaining, and the reply carries only code and msg.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ObtainApi : IRequestApi {
    var targetId: Long? = null
    var code: String? = null
    var flag: String? = null
    var diamondWithdrawId: Long? = null

    /**
     * Any of these setters may be chained in any order, and a field never set stays null.
     */
    fun setTargetId(targetId: Long?): ObtainApi {
        this.targetId = targetId
        return this
    }

    fun setCode(code: String?): ObtainApi {
        this.code = code
        return this
    }

    fun setFlag(flag: String?): ObtainApi {
        this.flag = flag
        return this
    }

    fun setDiamondWithdrawId(diamondWithdrawId: Long?): ObtainApi {
        this.diamondWithdrawId = diamondWithdrawId
        return this
    }


    override fun getApi(): String {
        return "/appSocialize/diamondWithdrawInfo/getObtain"
    }

    /**
     * The reply has no data payload, and both code and msg are declared non-null.
     */
    data class ObtainData(
        var code: String,
        var msg: String
    )
}
