/*
 * Declares a request with no parameters to the sample graph endpoint. The nested classes shape the
 * reply: a code and message around a list of entries, each with a title, id and type.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SampleGraphApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userNonageRefund/sampleGraph"
    }

    data class SampleGraphData(val code: String,
                                val msg: String,
                                val data:List<SampleGraphChildData>)

    data class SampleGraphChildData(val title: String,
                                    val id: String,
                                    val type: String)
}
