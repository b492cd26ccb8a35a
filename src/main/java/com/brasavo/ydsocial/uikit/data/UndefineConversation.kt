/*
 * Marks a conversation of unknown kind, with session value -1 by default.
 */
package com.brasavo.ydsocial.uikit.data

data class UndefineConversation(override val sessionValue: Int = -1) : ConversationType() {

}
