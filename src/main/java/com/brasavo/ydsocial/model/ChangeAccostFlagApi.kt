/*
 * Builds a request to the changeAccostFlag endpoint with chained setters that each return the same
 * instance; the reply holds a string in data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ChangeAccostFlagApi : IRequestApi {
    /**
     * Both flags start null, and a setter can also reset one to null.
     */
    private var accostFlag: String? = null
    private var msgDisturb: String? = null
    fun setAccostFlag(accostFlag: String?): ChangeAccostFlagApi {
        this.accostFlag = accostFlag
        return this
    }

    fun setMsgDisturb(msgDisturb: String?): ChangeAccostFlagApi {
        this.msgDisturb = msgDisturb
        return this
    }


    override fun getApi(): String {

        return "/appSocialize/userInfo/changeAccostFlag"
    }


    data class ChangeAccostFlagData(
            var code: String, var msg: String, var data: String)

}
