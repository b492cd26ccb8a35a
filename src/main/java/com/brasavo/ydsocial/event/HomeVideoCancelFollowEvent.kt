package com.brasavo.ydsocial.event

/**
 * 首页 - 取消关注用户事件
 *
 * @property userId 被取消关注的用户id
 */
data class HomeVideoCancelFollowEvent(val userId: String)
