/*
 * Builds a request to update greeting settings with chained setters that return the same instance;
 * the reply's msg and code are nullable.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ChangeSettingStatusApi : IRequestApi {

    /**
     * Both values start null and are public vars, so they can also be assigned directly without
     * the setters.
     */
    var receiveManGreeting: Int? = null
    var receiveNewGreeting: Int? = null


    fun setReceiveNewGreeting(receiveNewGreeting: Int?): ChangeSettingStatusApi {
        this.receiveNewGreeting = receiveNewGreeting
        return this
    }

    fun setReceiveManGreeting(receiveManGreeting: Int?): ChangeSettingStatusApi {
        this.receiveManGreeting = receiveManGreeting
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/greetSetting/updateGreeting"
    }

    data class ChangeSettingStatusData(
            var msg: String?, var code: String?, var data: String)
}
