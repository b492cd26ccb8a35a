package com.brasavo.ydsocial.event

/**
 * 返回键 - 回到首页事件
 *
 * @property data 附带数据
 */
data class MineBackRefreshEvent(val data: String)
