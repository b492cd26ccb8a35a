/*
 * Parameterless request for the bank code list, read into a list of entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 银行列表
 */
class BankCodeApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/bankCode/getList"
    }

    data class BankCodeData(
        var msg: String?,
        var code: String?,
        var data: List<BankCodeChildData>,
    )

    /**
     * Each entry's id, code and name are fixed; only checked is var and can change after parsing.
     */
    data class BankCodeChildData(
        val id: String,
        val bankCode: String,
        val name: String,
        var checked: Boolean,
    )
}
