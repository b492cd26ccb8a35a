/*
 * Configures the HTTP library to send requests as JSON bodies to AppConfig.hostUrl, with an empty
 * path prefix.
 */
package com.brasavo.ydsocial.http.model

import com.hjq.http.config.IRequestServer
import com.hjq.http.model.BodyType
import com.brasavo.ydsocial.app.AppConfig

class RequestServer : IRequestServer {
    override fun getHost(): String {
        return AppConfig.hostUrl
    }

    override fun getType(): BodyType {
        return BodyType.JSON
    }

    override fun getPath(): String {
        return ""
    }
}
