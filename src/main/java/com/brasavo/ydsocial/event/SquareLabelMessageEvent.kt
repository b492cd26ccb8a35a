package com.brasavo.ydsocial.event

/**
 * 发布 - 选中话题事件
 *
 * @property id 话题id
 * @property title 话题名称
 */
data class SquareLabelMessageEvent(val id: String, val title: String)
