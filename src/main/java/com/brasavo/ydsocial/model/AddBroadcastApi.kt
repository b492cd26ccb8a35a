/*
 * Builds a request to add a user broadcast. It has six optional string fields: media url, title,
 * intro, tags, people per red-packet grab and duration. Each is filled through a setter that
 * returns the same instance, so a caller can chain the calls before sending.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AddBroadcastApi : IRequestApi {

    /**
     *  视频或图片地址
     */
    private var url: String? = null

    /**
     *  标题
     */
    private var title: String? = null

    /**
     *  简介
     */
    private var contents: String? = null

    /**
     *  标签
     */
    private var tags: String? = null

    /**
     *  单次抢红包人数
     */
    private var peopleNum: String? = null

    /**
     *  持续时间
     */
    private var day: String? = null

    fun setUrl(url: String?): AddBroadcastApi {
        this.url = url
        return this
    }

    fun setTitle(title: String?): AddBroadcastApi {
        this.title = title
        return this
    }

    fun setContents(contents: String?): AddBroadcastApi {
        this.contents = contents
        return this
    }

    fun setTags(tags: String?): AddBroadcastApi {
        this.tags = tags
        return this
    }

    /**
     * Stored exactly as given, with no range or format check here, so an empty or null count
     * passes through unchanged.
     */
    fun setPeopleNum(peopleNum: String?): AddBroadcastApi {
        this.peopleNum = peopleNum
        return this
    }

    fun setDay(day: String?): AddBroadcastApi {
        this.day = day
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userBroadcast/add"
    }
    data class AddBroadcastData(val code:String,val data:String,val msg:String)
}
