/*
 * Request data class for removing a published post by id; its nested class holds the nullable
 * reply message and code.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @Desc 删除当前发布的动态
 */
data class DelPublicArticleApi(val id: String?): IRequestApi{
    override fun getApi(): String {
        return "/appSocialize/publicArticle/remove"
    }
    data class DelPublicArticleData(val msg: String?, val code: String?)
}
