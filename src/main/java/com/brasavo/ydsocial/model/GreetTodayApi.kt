/*
 * Request path for today's greeting, with a reply of code, message and data strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GreetTodayApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/greetToday/greet"
    }

    data class GreetTodayData(
        var code: String,
        var msg: String,
        var data: String
    )
}
