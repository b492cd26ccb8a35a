/*
 * Names the task-window endpoint path and models its reply: msg and code plus data holding window,
 * an integer sort and the summed reward as a string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class TaskWindowApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/taskCenter/taskWindow"
    }

    data class TaskWindowData(var msg: String?, var code: String?, var data: TaskWindowChildData)

    data class TaskWindowChildData(
        val window: String,
        val sort: Int,
        val sumTaskReward: String
    )


}
