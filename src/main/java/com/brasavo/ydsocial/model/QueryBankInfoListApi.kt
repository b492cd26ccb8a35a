/*
 * Points the request layer at the bank-info query endpoint with no parameters, and models the
 * reply as a code, a message and a mutable list of bank records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class QueryBankInfoListApi() : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/bindBank/queryBankInfo"
    }

    data class QueryBankInfoListData(
        var code: String,
        var msg: String,
        var data: MutableList<QueryBankInfoListChildData>
    )

    /**
     * Every field, ids and times included, is a non-null String, and each record has its own code
     * apart from the wrapper's code.
     */
    data class QueryBankInfoListChildData(
        val id: String,
        val userId: String,
        val memberId: String,
        val settleAccountId: String,
        val requireName: String,
        val requireIdentityCard: String,
        val requireBankCode: String,
        val requireBankName: String,
        val mobile: String,
        val createTime: String,
        val updateTime: String,
        val delFlag: String,
        val code: String
    )
}
