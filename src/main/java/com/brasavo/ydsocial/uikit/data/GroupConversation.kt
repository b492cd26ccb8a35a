/*
 * Group kind; its sessionValue defaults to 1, unlike P2pConversation's 0.
 */
package com.brasavo.ydsocial.uikit.data

data class GroupConversation(override val sessionValue: Int = 1): ConversationType()
