package com.brasavo.ydsocial.event

/**
 * 首页 - 关注用户事件
 *
 * @property userId 被关注的用户id
 */
data class HomeVideoFollowEvent(val userId: String)
