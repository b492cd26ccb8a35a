/*
 * Describes a request with no parameters for the user's expense status, whose response carries its
 * data as one string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExpenseStatusApi: IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/getExpenseStatus"
    }

    data class ExpenseStatusData(
        val code: String,
        val data: String,
        val msg: String
    )
}
