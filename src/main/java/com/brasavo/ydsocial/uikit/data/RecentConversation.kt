/*
 * Describes one row of the recent conversation list and, through its companion, maps the
 * conversation kind to the SDK session type and reorders rows so pinned ones come first.
 */
package com.brasavo.ydsocial.uikit.data

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.alog.ALog

data class RecentConversation(
    val contactId: String = "",
    var isTop: Boolean = false,
    val newMessageTime: Long = 0,
    val type: ConversationType = UndefineConversation(),//会话类型
    val displayInfo: String = "",
    val newMsg: String = "",
    val avatarUrl: String = "",
    val unreadMsgCount: Int = 0,
    val attachment: MsgAttachment? = null,
    val fromNick: String = "",
    val fromAccount: String = "",
    var isOnline: Boolean,
    var isIntimate: String = ""
) {
    companion object {
        fun transform(type: ConversationType): SessionTypeEnum {
            // There is no else branch, so this compiles only while ConversationType is sealed with
            // exactly these three subtypes; any new subtype must be mapped here.
            return when (type) {
                is P2pConversation -> SessionTypeEnum.P2P
                is GroupConversation -> SessionTypeEnum.Team
                is UndefineConversation -> SessionTypeEnum.None
            }
        }

        /**
         * 重新排序list
         * 置顶会话按时间倒序排在前面，其余会话按时间倒序排在后面
         */
        fun sortByRule(list: List<RecentConversation>): List<RecentConversation> = with(list) {
            ALog.i("排序之前的list $this")
            val topList = filter { it.isTop }
            // Removal uses data-class equality, so every entry equal to a pinned one is dropped,
            // leaving only the unpinned rows.
            val otherList = this - topList.toSet()
            // Pinned times 5 and 9 with other times 7 and 3 give 9, 5, 7, 3; both sorts are
            // stable, so equal times keep their input order.
            val finalList = (topList.sortedByDescending { it.newMessageTime } +
                    otherList.sortedByDescending { it.newMessageTime })
            finalList
        }
    }
}
