/*
 * Describes a report request built from a target id, target type, type id, reason and image. Each
 * value has a setter that returns the same instance, so calls chain. The response wrapper holds
 * code, data and msg as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoWhistleBlowApi : IRequestApi {

    /**
     * These are public vars, so they can also be assigned directly without the setters.
     */
    var targetId: String? = null
    var targetType: String? = null
    var typeId: String? = null
    var reason: String? = null
    var img: String? = null

    fun setTargetId(targetId: String?): VideoWhistleBlowApi {
        this.targetId = targetId
        return this
    }

    fun setTargetType(targetType: String?): VideoWhistleBlowApi {
        this.targetType = targetType
        return this
    }

    fun setTypeId(typeId: String?): VideoWhistleBlowApi {
        this.typeId = typeId
        return this
    }

    fun setReason(reason: String?): VideoWhistleBlowApi {
        this.reason = reason
        return this
    }

    fun setImg(img: String?): VideoWhistleBlowApi {
        this.img = img
        return this
    }

    override fun getApi(): String = "/appSocialize/group/whistleBlow"

    /**
     * This type is distinct from VideoSetBlackApi.VideoSetBlackData despite the shared name, so
     * qualify it by its outer class when both are in scope.
     */
    data class VideoSetBlackData(
        val code: String,
        val data: String,
        val msg: String
    )

}
