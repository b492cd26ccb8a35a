package com.brasavo.lib_base.http.model

/**
 * success and code default to true and 200; isTokenFailure holds only when code is 401.
 */
class HttpData<T> {

    companion object {
        /** The code of a successful reply. */
        const val CODE_SUCCESS = 200
    }

    /** 请求结果  */
    private val success: Boolean = true

    /** 请求码  */
    val code: Int = 200

    /** 提示语句  */
    private var msg: String? = null

    val message: String?
        get() = msg

    /** 数据内容  */
    var data: T? = null
        private set

    /**
     * 请求是否成功
     */
    val isRequestSucceed: Boolean
        get() = success

    /**
     * 是否 Token 失效
     */
    val isTokenFailure: Boolean
        get() = code == 401
}
