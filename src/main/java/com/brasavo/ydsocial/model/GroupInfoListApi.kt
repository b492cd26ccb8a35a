/*
 * Describes a paged group-list request and the data classes its response is read into:
 * GroupInfoListApi carries the query values and the endpoint path, and GroupInfoListData wraps a
 * total, status code, message and the rows of GroupInfoListChildData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * All three parameters are nullable strings, so page number and size are passed as text rather
 * than integers.
 */
data class GroupInfoListApi(val tipType:String?,val pageNum:String?,val pageSize:String?) : IRequestApi{

    // 接口地址
    override fun getApi(): String {
        return "/appSocialize/group/infoList"
    }

    // 群聊列表返回的数据
    data class GroupInfoListData(
        var total: Int,
        var code:String,
        var msg:String,
        var rows: List<GroupInfoListChildData>
    )

    /**
     * Counts, statuses and times are all kept as non-null strings; joinStatus is the only var, so
     * it can be changed after the row is built.
     */
    data class GroupInfoListChildData(
        val id:String, // 群唯一编码
        val groupName:String, // 群名称
        val groupHeadImg:String, // 头像
        val groupSet:String , // 群性质
        val groupType:String , // 分类
        val groupOwner:String, // 群主
        val inviteMsg:String, // 进群邀请消息
        val magree:String , // 邀请确认
        val currentPersonCount:String, // 当前人数
        val maxPerson:String, // 最高人数
        val grade:String,  // 群成员权限
        val announce:String, // 群公告
        val groupActiNum:String , // 群活跃度
        val groupActiTime:String , // 群激活日期
        val groupDesc:String, // 群描述
        val delStatus:String, // 是否解散
        val delTime:String , // 解散时间
        val dealBanStatus:String , // 禁言状态
        val dealBanTime:String , // 禁言时间
        val dealMuteStatus:String, // 禁图状态
        val dealMuteTime:String, // 禁图时间
        val createTime:String, // 创建时间
        val updateTime:String, // 修改时间
        val memberList: String,
        val rank : String,
        var joinStatus : String
    )

}
