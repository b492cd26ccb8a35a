/*
 * Requests intimacy values for several IM accounts in one call; each reply row pairs a target
 * account with its value.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class IntimateInfoBatchIntimateApi : IRequestApi {
    private var imIds: List<String>? = null

    override fun getApi(): String {
        return "/appSocialize/intimateInfo/batchIntimate"
    }

    /**
     * Returns the IRequestApi interface rather than this class, so a chained call can't reach
     * further setters.
     */
    fun setImIds(imIds: List<String>?): IRequestApi {
        this.imIds = imIds
        return this
    }

    data class IntimateInfoBatchIntimateData(
        var msg: String?,
        var code: String?,
        var data: List<IntimateInfoBatchIntimateChildData>
    )

    data class IntimateInfoBatchIntimateChildData(
        val targetImAccid: String,
        val intimateValue: String
    )
}
