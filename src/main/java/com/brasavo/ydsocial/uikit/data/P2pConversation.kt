/*
 * Point-to-point kind; its sessionValue defaults to 0, the same as the base default.
 */
package com.brasavo.ydsocial.uikit.data

data class P2pConversation(override val sessionValue: Int = 0): ConversationType()
