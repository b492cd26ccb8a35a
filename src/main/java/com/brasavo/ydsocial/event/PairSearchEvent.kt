package com.brasavo.ydsocial.event

/**
 * 配对搜索 - 弹窗事件
 *
 * @property isDialog 是否显示弹窗
 */
data class PairSearchEvent(val isDialog :String)
