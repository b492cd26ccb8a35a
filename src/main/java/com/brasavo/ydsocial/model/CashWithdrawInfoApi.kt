/*
 * Describes a paged request for cash-withdrawal records, sent with pageNum and pageSize, and the
 * response types it is parsed into.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class CashWithdrawInfoApi(val pageNum: String, val pageSize: String) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/cashWithdrawInfo/getCashWithdrawInfo"
    }

    data class CashWithdrawInfoData(var total: Int, var code: String, var msg: String, var rows: MutableList<CashWithdrawInfoChildData>)

    /**
     * cashCount, createTime and payStatus are strings, so callers must parse them before doing
     * arithmetic or ordering.
     */
    data class CashWithdrawInfoChildData(val id: Long, val cashCount: String, val createTime: String, val cause: String, val payStatus: String)

}
