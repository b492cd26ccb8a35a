/*
 * Holds a single read-only String with value-based equality and copy.
 */
package com.brasavo.ydsocial.event

data class HomeConversationEvent(val homeConversation:String)
