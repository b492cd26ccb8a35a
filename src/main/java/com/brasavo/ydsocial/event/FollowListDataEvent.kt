/*
 * Wraps one String named list; nothing here parses or checks it.
 */
package com.brasavo.ydsocial.event

data class FollowListDataEvent(val list:String)
