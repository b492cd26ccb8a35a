package com.brasavo.ydsocial.uikit.data

/**
 * 发起单聊
 *
 * 选择单聊的人员列表
 */
data class StartFriendConversation(
    val account: String = "",
    val accountAvatar: String = "",
    val accountName: String = "",
    var isSelected: Boolean = false,//是否选中
    val friendNicknamePinyin: String? = null, //好友拼音
    var pinyin: String? = null,//用户拼音
)
