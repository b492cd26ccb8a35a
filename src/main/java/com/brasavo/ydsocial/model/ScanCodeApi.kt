/*
 * A request to the setFriend path with no parameters. Every field of its reply may be null.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ScanCodeApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/setFriend"
    }

    data class ScanCodeData(var msg: String?, var code: String?, var data: String?)

}
