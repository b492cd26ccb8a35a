/*
 * Collects a greeting setting to upload: a theme type, an introduction, a list of media urls and a
 * visible duration. Each is applied through a setter that returns this instance for chaining.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AddGreetSettingApi : IRequestApi {

    /**
     * 主题类型
     */
    private var type: Int? = null

    /**
     * 介绍
     */
    private var content: String? = null

    /**
     * 视频图片数组（传单个文件值即可）
     */
    private var url: List<String>? = null

    /**
     * 可见时长
     */
    private var duration: String? = null

    fun setType(type: Int?): AddGreetSettingApi {
        this.type = type
        return this
    }

    fun setContent(content: String?): AddGreetSettingApi {
        this.content = content
        return this
    }

    /**
     * Takes the whole list, though the field note says a single file url is enough.
     */
    fun setUrl(url: List<String>?): AddGreetSettingApi {
        this.url = url
        return this
    }

    fun setDuration(duration: String?): AddGreetSettingApi {
        this.duration = duration
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/greetSetting/addGreetSetting"
    }
    /**
     * msg and code may be null here, while data may not.
     */
    data class AddGreetSettingData(var msg: String?,var code:String?,var data:String)
}
