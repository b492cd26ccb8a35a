/*
 * Describes a request to the splinter list endpoint and the shape of its reply: a code, a message
 * and a list of splinter entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExchangeMallSplinterApi : IRequestApi {

    private var id: String? = null

    /**
     * Returns this instance so the id can be set inside a call chain.
     */
    fun setId(id: String?): ExchangeMallSplinterApi{
        this.id = id
        return this
    }
    override fun getApi(): String {
        return "/game/splinter/getList"
    }

    data class ExchangeMallSplinterData(
        val code: String,
        val data:List<ExchangeMallSplinterChildData>,
        val msg: String
    )

    /**
     * Fields typed Any accept whatever the reply holds there, while amounts and counts arrive as
     * strings.
     */
    data class ExchangeMallSplinterChildData(
        val delFlag: String,
        val empiricalId: String,
        val gamePhotoId: Any,
        val id: String,
        val maxEmpiricals: String,
        val minEmpiricals: String,
        val money: String,
        val needGolden: String,
        val people: String,
        val photoName: Any,
        val remark: Any,
        val splinterName: String,
        val splinterStatus: String,
        val splinterUrl: String,
        val virtualSales: String
    )
}
