/*
 * Describes a request for the expense configuration list, chosen by a type string; the response
 * wraps a list of Data entries, each with a grade, a value and a currentGrade.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class ExpensesConfigApi(
    val type: String
): IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/expensesConfig/configList"
    }

    data class ExpensesConfigData(
        val code: String,
        val data: List<Data>,
        val msg: String
    )

    data class Data(
        val createTime: String,
        val grade: Int,
        val id: Int,
        val type: String,
        val updateTime: String,
        val value: String,
        val currentGrade: Int
    )
}
