/*
 * Request for the audit endpoint: chained setters fill three nullable fields sent with the call,
 * and the nested classes describe the reply, whose data holds nullable audit result, suggestion,
 * text and reward.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AuditApi: IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/shuMei/audit"
    }

    private var textOrUrl: String? = null
    private var auditType: String? = null
    private var type: String? = null

    /**
     * Returns this so the setters chain; a field that is never set stays null.
     */
    fun setTextOrUrl(textOrUrl: String?): AuditApi {
        this.textOrUrl = textOrUrl
        return this
    }

    fun setAuditType(auditType: String?): AuditApi {
        this.auditType = auditType
        return this
    }

    fun setType(type: String?): AuditApi {
        this.type = type
        return this
    }

    data class AuditData(
        val code: String,
        val data: AuditChildData,
        val msg: String
    )

    data class AuditChildData(
        val auditResult: String?,
        val suggestion: String?,
        val text: String?,
        val reward: String?
    )
}
