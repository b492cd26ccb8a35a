/*
 * Describes the greeting request to "/appSocialize/greetToday/greet", which takes no parameters;
 * GreetTodayData holds the reply as a string code, message and data.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

/**
 *    desc  : 今日问候
 */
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
