/*
 * Names the task-list endpoint path for the request layer and models its reply as an envelope of
 * msg, code and data, where data holds two lists of task records, daily and new-user, whose fields
 * are identical.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class TaskCenterListApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/taskCenter/taskList"
    }

    data class TaskCenterListData(var msg: String?, var code: String?, var data: TaskCenterListChildData)

    data class TaskCenterListChildData(
        val dailyTasks: List<DailyTask>,
        val newPeopleTask: List<NewPeopleTask>,
    )

    /**
     * Flags such as isFinish, isMan and isUse arrive as strings; taskReward is the only field
     * typed as a number.
     */
    data class DailyTask(
        val createTime: String,
        val id: String,
        val isFinish: String,
        val isMan: String,
        val isUse: String,
        val isWoman: String,
        val name: String,
        val status: String,
        val taskReward: Int,
        val type: String,
        val updateTime: String
    )

    data class NewPeopleTask(
        val createTime: String,
        val id: String,
        val isFinish: String,
        val isMan: String,
        val isUse: String,
        val isWoman: String,
        val name: String,
        val status: String,
        val taskReward: Int,
        val type: String,
        val updateTime: String
    )

}
