package com.brasavo.ydsocial.event

/**
 * 广场 - 动态数据事件
 *
 * @property squareDynamic 动态数据
 */
class SquareDynamicEvent(val squareDynamic: String)
