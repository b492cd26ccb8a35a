package com.brasavo.ydsocial.event

/**
 * 动态 - 搜索刷新事件
 */
class SquareSearchVideoEvent
