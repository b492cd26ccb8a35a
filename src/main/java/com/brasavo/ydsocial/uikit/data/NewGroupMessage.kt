/*
 * Data class pairing a group name with a NIM SDK SystemMessage, equal when both fields match.
 */
package com.brasavo.ydsocial.uikit.data

import com.netease.nimlib.sdk.msg.model.SystemMessage

data class NewGroupMessage(
    val groupName: String,
    val msg: SystemMessage
)
