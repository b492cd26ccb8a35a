/*
 * Fetches an upload token: setType and setExt fill the parameters, the reply carries a CDN domain,
 * token and key, and getClient gives this call its own client.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 *    desc   : 上传凭证
 */
class AuditUploadApi: IRequestApi, IRequestClient {

    override fun getApi(): String {
        return "/file/getAuditToken"
    }

    private var type: String? = null

    private var ext: String? = null

    fun setType(type: String?): AuditUploadApi {
        this.type = type
        return this
    }

    fun setExt(ext: String?): AuditUploadApi {
        this.ext = ext
        return this
    }

    data class AuditUploadData(
        val cdnDomain: String,
        val upToken: String,
        val key: String
    )

    override fun getClient(): OkHttpClient {
        /**
         * newBuilder copies the shared client, so its other settings carry over while only this
         * request gets 60-second read, write and connect timeouts.
         */
        val builder = EasyConfig.getInstance().client.newBuilder()
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        return builder.build()
    }

}
