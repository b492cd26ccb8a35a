/*
 * Describes the logout request and its reply: a mutable code-and-message envelope whose data is a
 * plain string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class QuitLogoutApi : IRequestApi {
    override fun getApi(): String {
        return "/auth/web/logout"
    }

    data class QuitLogoutData(
        // 示例值(200)
        var code: String,
        // 示例值(操作成功！)
        var msg: String,
        // 示例值(ok)
        var data: String,
    )

}
