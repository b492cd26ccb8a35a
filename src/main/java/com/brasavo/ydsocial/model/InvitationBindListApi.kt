/*
 * Describes a request for a paged list of invitation bindings filtered by year and month. Each
 * setter returns this same instance, so calls can chain. The response maps onto
 * InvitationBindData, which holds rows and a total.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class InvitationBindListApi: IRequestApi {

    /**
     * All four values are nullable strings that stay null until set, so numbers such as a page of
     * 1 are passed as "1".
     */
    var pageNum: String? = null
    var pageSize: String? = null
    var year: String? = null
    var month: String? = null

    fun setPageNum(pageNum: String?):InvitationBindListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): InvitationBindListApi {
        this.pageSize = pageSize
        return this
    }

    fun setYear(year: String?): InvitationBindListApi {
        this.year = year
        return this
    }

    fun setMonth(month: String?): InvitationBindListApi {
        this.month = month
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/invitationBind/list"
    }

    /**
     * rows holds the returned records; total is a separate field, so it need not equal rows.size.
     */
    data class InvitationBindData (
            val code: String,
            val msg : String,
            val rows: List<InvitationBindChildData>,
            val total: Int
    )

    /**
     * Only cause may be null; every other field is declared non-null.
     */
    data class InvitationBindChildData (
            val cause: String?,
            val createTime: String,
            val id: String,
            val images: String,
            val invitationCode: String,
            val status: String,
            val sysUserId: Int,
            val toInvitationCode: String,
            val updateTime: String,
            val userId: Int
    )

}
